/*
 * Reads and writes the chosen language under one key of a private preferences file named language;
 * each call fetches the preferences again through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language the user picked, kept in SharedPreferences; "" when none was picked.
 */
public final class LanguageStorage {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    /**
     * A missing key returns the default, so isLanguageSet is what tells an unset language apart
     * from a stored one.
     */
    public static String getLanguage(Context context) {
        return prefs(context).getString("language", "");
    }

    public static void setLanguage(Context context, String language) {
        // apply writes to disk in the background, but the new value reads back right away.
        prefs(context).edit().putString("language", language).apply();
    }

    public static boolean isLanguageSet(Context context) {
        return prefs(context).contains("language");
    }

    public static void resetLanguage(Context context) {
        prefs(context).edit().remove("language").apply();
    }
}
