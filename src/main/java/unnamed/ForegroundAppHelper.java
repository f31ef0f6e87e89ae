package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.apservice.LNotificationListenerService;

/**
 * The app's place in the foreground and its notification listener.
 */
public final class ForegroundAppHelper {

    /**
     * True while the app's notification listener runs, i.e. notifications are already cleaned.
     */
    public static boolean isRunning(Activity activity) {
        return LNotificationListenerService.instance != null;
    }

    public static void bringToFront(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        manager.moveTaskToFront(activity.getTaskId(), 0);
    }
}
