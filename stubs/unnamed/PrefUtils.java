package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the cloud-scan SDK's settings: its SharedPreferences file (the scanner clears it
 * when it is built, keeping only key_expire).
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Keeps the chosen server region, and its server address as the host_url setting that the
     * scanner's requests go to.
     */
    public static void saveRegion(Context context, ServerRegion region) {
        if (region == null) {
            return;
        }
        prefs(context).edit()
                .putString("region", region.name())
                .putString("host_url", VirusScanner.hostUrls.get(region))
                .apply();
    }
}
