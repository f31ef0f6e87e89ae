/*
 * Error logging helpers tagged OMIDLIB.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging utilities.
 */
public final class OmidLog {

    public static void checkNotEmpty(final String str) {
        if (OmidConfig.debugEnabled) {
            TextUtils.isEmpty(str);
        }
    }

    public static void logError(final String msg, final Exception ex) {
        // Logs when debug is on and msg is non-empty; otherwise logs only if ex is non-null.
        log: {
            if (OmidConfig.debugEnabled) {
                if (!TextUtils.isEmpty(msg)) {
                    break log;
                }
            }
            if (ex == null) {
                return;
            }
        }
        Log.e("OMIDLIB", msg, ex);
    }
}
