/*
 * Schedules a full-screen ad after AppConfig.launchDelay milliseconds, only when both
 * Config.isAdEnabled and AppConfig.launchEnabled hold.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class DelayedLauncher {
    public static int pendingCount = 0;
    public static String pendingTag = "";

    public static void launchDelayed(final Activity activity, final int source) {
        if (!Config.isAdEnabled()) return;
        if (!AppConfig.launchEnabled) return;
        // Bound to the main looper, so the ad is shown on the UI thread even when this is called
        // from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityLauncher.showFullScreenAd(activity, source);
            }
        }, AppConfig.launchDelay);
    }
}
