/*
 * Writes debug log lines only while enabled is true, which Logger.init sets.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {

    public static boolean enabled = false;

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
