package unnamed;

import android.app.Application;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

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

    /**
     * Whether the resident notification can be shown: the user has not blocked the app's
     * notifications.
     */
    public static boolean isSupported() {
        return NotificationManagerCompat.from(AppBase.context).areNotificationsEnabled();
    }
}
