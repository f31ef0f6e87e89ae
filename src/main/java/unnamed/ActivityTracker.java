/*
 * Tracks the last resumed LowActivity through application-wide lifecycle callbacks. register
 * installs them on the Application; onActivityResumed records the activity in a shared static
 * field, onActivityDestroyed clears it, and getTopActivity reads it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.activity.LowActivity;

/**
 * Keeps the app's activity that was resumed last, while it lives.
 */
public final class ActivityTracker {

    /**
     * Holds the activity after it pauses or stops, and is cleared only when that same activity is
     * destroyed.
     */
    private static LowActivity topActivity;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Other activity types are skipped, so the field keeps pointing at the last
                // LowActivity that was resumed.
                if (activity instanceof LowActivity) {
                    topActivity = (LowActivity) activity;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // An identity check: destroying any other activity leaves the field as it is.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /**
     * Returns null before any LowActivity has resumed, or after the tracked one was destroyed.
     */
    public static LowActivity getTopActivity() {
        return topActivity;
    }
}
