package unnamed;

import android.os.Build;

import java.io.File;

/**
 * Reads the device environment into Config before anything else starts.
 */
public final class DeviceUtils {

    public static void init() {
        // Matches the stock emulator's build values. A device that matches none of them counts as
        // real.
        Config.isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
        // Root here means an su binary in either of these two system paths.
        Config.isRoot = new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
        // An app run inside a virtual space gets a data directory outside its own package's.
        Config.isVirtual = AppBase.instance != null
                && !AppBase.instance.getApplicationInfo().dataDir.contains(AppBase.instance.getPackageName());
    }
}
