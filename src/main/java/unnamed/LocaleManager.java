/*
 * Applies a stored app language by wrapping contexts and resolves strings through the wrapped
 * context. wrapContext builds the locale context once from the stored language and caches it in
 * appContext, and setLanguage and resetLanguage clear that cache so the next wrapContext rebuilds
 * it. getString and getFormattedString read from the cached context when it exists and otherwise
 * fall back to AppBase.context. Setting localeEnabled to false turns wrapping off entirely.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleManager {

    /**
     * Shared cache of the wrapped context; null means it has not been built yet or was cleared by
     * a language change.
     */
    public static Context appContext;
    public static boolean localeEnabled = true;

    /**
     * Returns the system preferred language
     *
     * @return a locale language code (ex: en)
     */
    public static String getSystemLanguage() {
        // This default is returned when the API level is below 24 or reading the configuration
        // throws.
        String lang = "en";
        try {
            Configuration config = AppBase.context.getResources().getConfiguration();
            if (Build.VERSION.SDK_INT >= 24) {
                // Takes the first, highest-priority locale in the list.
                lang = config.getLocales().get(0).getLanguage();
            }
        } catch (Exception e) {
        }
        return lang;
    }

    public static Context createLocaleContext(Context context, String locale) {
        Context newContext;
        Locale newLocale = new Locale(locale);
        // Also changes the process-wide default locale, which affects default-locale formatting
        // elsewhere, such as the SimpleDateFormat patterns in AppUtils.
        Locale.setDefault(newLocale);
        Resources res = context.getResources();

        // Works on a copy, so the existing resources are not changed on the two newer paths.
        Configuration config = new Configuration(res.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(newLocale);
            config.setLocales(new LocaleList(newLocale));
            newContext = context.createConfigurationContext(config);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(newLocale);
            newContext = context.createConfigurationContext(config);
        } else {
            // On the oldest path the given resources are updated in place and the same context is
            // returned.
            config.locale = newLocale;
            res.updateConfiguration(config, res.getDisplayMetrics());
            newContext = context;
        }
        return newContext;
    }

    /**
     * Set application base context by wrapping
     * current application context with locale wrapper
     */
    public static Context wrapContext(Context context) {
        if (!localeEnabled) return context;
        // Once built, the cached context stays in effect until setLanguage or resetLanguage clears
        // it. An empty stored language returns the plain context and caches nothing, so storage is
        // read again on the next call.
        if (appContext == null) {
            String lang = LanguageStorage.getLanguage(context);
            if (TextUtils.isEmpty(lang)) return context;
            appContext = createLocaleContext(context, lang);
        }
        return appContext;
    }

    public static String getString(int resId) {
        String result;
        if (appContext == null) {
            result = AppBase.context.getResources().getString(resId);
        } else {
            result = appContext.getString(resId);
        }
        return result;
    }

    public static String getFormattedString(int resId, Object... args) throws Resources.NotFoundException {
        String result;
        if (appContext == null) {
            result = AppBase.context.getResources().getString(resId, args);
        } else {
            result = appContext.getString(resId, args);
        }
        return result;
    }

    public static String getCurrentLanguage() {
        String lang = LanguageStorage.getLanguage(AppBase.context);
        if (TextUtils.isEmpty(lang)) {
            lang = getSystemLanguage();
        }
        return lang;
    }

    public static boolean isLanguageSet() {
        return LanguageStorage.isLanguageSet(AppBase.context);
    }

    /**
     * Set the language for the application.
     */
    public static void setLanguage(String lang) {
        // Clearing the cache does not touch contexts that were already wrapped; they keep the old
        // locale until wrapContext runs again.
        LanguageStorage.setLanguage(AppBase.context, lang);
        appContext = null;
    }

    /**
     * Reset the language to the default.
     */
    public static void resetLanguage() {
        LanguageStorage.resetLanguage(AppBase.context);
        appContext = null;
    }

}
