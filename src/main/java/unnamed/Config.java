package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * What the app knows about the device it runs on; DeviceUtils.init fills the first three.
 */
public final class Config {

    public static boolean isVirtual;
    public static boolean isEmulator;
    public static boolean isRoot;
    public static boolean isDevelopMode;

    private static SharedPreferences prefs;

    public static void init(Application application) {
        prefs = application.getSharedPreferences("config", Context.MODE_PRIVATE);
        isDevelopMode = Settings.Global.getInt(application.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /**
     * A paying user sees no ads: the same purchase as AppSettings.isAdFree.
     */
    public static boolean isVip() {
        return AppSettings.isAdFree();
    }

    public static boolean isAdEnabled() {
        return AppSettings.isAdEnabled();
    }

    /**
     * The full tool set (clipboard and security tools) is on unless switched off.
     */
    public static boolean isFeatureOn() {
        return prefs.getBoolean("feature_on", true);
    }
}
