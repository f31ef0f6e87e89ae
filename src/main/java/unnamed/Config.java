package unnamed;

import android.app.Application;
import android.provider.Settings;

/**
 * What the app knows about the device it runs on; DeviceUtils.init fills the first three.
 */
public final class Config {

    public static boolean isVirtual;
    public static boolean isEmulator;
    public static boolean isRoot;
    public static boolean isDevelopMode;

    public static void init(Application application) {
        isDevelopMode = Settings.Global.getInt(application.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
