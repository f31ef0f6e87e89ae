package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.apservice.LService;

/**
 * Loads the screens' Lottie animations ahead of time into Lottie's own cache.
 */
public final class AnimationCache {

    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    /**
     * Starts the resident notification (the foreground service LService).
     */
    public static void enableNotification(Activity activity) {
        ContextCompat.startForegroundService(activity, new Intent(activity, LService.class));
    }

    public static void disableNotification(Activity activity) {
        activity.stopService(new Intent(activity, LService.class));
    }
}
