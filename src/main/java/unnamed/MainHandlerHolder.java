/*
 * Shared Handler for delayed posts; postDelayedSafe returns false rather than posting when
 * mainHandler is null.
 */
package unnamed;

import android.os.Handler;

public class MainHandlerHolder {
    public static Handler mainHandler = new Handler();

    public static boolean postDelayedSafe(Runnable r, long ms) {
        Handler handler = mainHandler;
        if (handler == null) {
            return false;
        }
        handler.postDelayed(r, ms);
        return true;
    }
}
