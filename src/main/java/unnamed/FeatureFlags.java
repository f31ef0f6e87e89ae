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
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
