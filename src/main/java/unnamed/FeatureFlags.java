package unnamed;

import android.os.Build;

/**
 * Which tools this device can run.
 */
public final class FeatureFlags {

    /**
     * The clipboard cleaner needs ClipboardManager.clearPrimaryClip (Android 9).
     */
    public static boolean isClipboardEnabled() {
        // API 28 is Android 9; on older versions this is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Debug builds (DebugFlags.debug) add a made-up entry to the WhatsApp cleaner's other
     * category, so the screen can be tried without WhatsApp files.
     */
    public static boolean isTestMode() {
        return DebugFlags.debug;
    }

    /**
     * The size of that entry: 10 MB.
     */
    public static long getTestSize() {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        return 10L * 1024 * 1024;
    }
}
