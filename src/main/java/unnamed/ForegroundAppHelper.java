package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.apservice.LNotificationListenerService;

/**
 * The app's place in the foreground and its notification listener.
 */
public final class ForegroundAppHelper {

    /**
     * True while the app's notification listener runs, i.e. notifications are already cleaned.
     */
    public static boolean isRunning(Activity activity) {
        // Reads the listener's static instance; the activity argument is never read.
        return LNotificationListenerService.instance != null;
    }

    public static void bringToFront(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // moveTaskToFront needs the REORDER_TASKS permission.
        manager.moveTaskToFront(activity.getTaskId(), 0);
    }

    /**
     * Asks the user for access to all files (the system's page for this app), or for the storage
     * permission before Android 11.
     */
    public static void requestPermission(Activity activity) {
        // API 30 is Android 11, where all-files access takes the place of the storage permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            // Request code 0. The answer arrives in the activity's onRequestPermissionsResult.
            activity.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }
}
