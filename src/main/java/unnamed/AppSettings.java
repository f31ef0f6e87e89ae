package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings, kept in SharedPreferences.
 */
public final class AppSettings {

    /**
     * Set only by init, and every getter and setter reads it, so init must run before any of them.
     */
    private static SharedPreferences prefs;

    public static void init(Application application) {
        prefs = application.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Only a purchase would set this; nothing in the app sells one, so it stays false.
     */
    public static boolean isAdFree() {
        return prefs.getBoolean("ad_free", false);
    }

    public static boolean isAdEnabled() {
        // Defaults to true, so ads count as on until something writes false.
        return prefs.getBoolean("ad_enabled", true);
    }

    public static boolean isUninstallScan() {
        return prefs.getBoolean("uninstall_scan", false);
    }

    public static void setUninstallScan(boolean on) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        prefs.edit().putBoolean("uninstall_scan", on).apply();
    }

    public static boolean isInstallScan() {
        return prefs.getBoolean("install_scan", false);
    }

    public static void setInstallScan(boolean on) {
        prefs.edit().putBoolean("install_scan", on).apply();
    }

    /**
     * Whether the user turned the resident notification on (Settings).
     */
    public static boolean isNotificationEnabled() {
        return prefs.getBoolean("notification_enabled", false);
    }

    public static void setNotificationEnabled(boolean on) {
        prefs.edit().putBoolean("notification_enabled", on).apply();
    }

    /**
     * Whether the user accepted the security scan's notice (the cloud scan sends app data).
     */
    public static boolean isTrustConfirmed() {
        return prefs.getBoolean("trust_confirmed", false);
    }

    public static void setTrustConfirmed(boolean confirmed) {
        prefs.edit().putBoolean("trust_confirmed", confirmed).apply();
    }
}
