/*
 * Opens the notification-clean screen when notification-listener access is on; otherwise it logs a
 * guide event and opens the guide screen instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pnotification.NotificationCleanActivity;
import com.pnotification.NotificationCleanGuideActivity;

/**
 * 启动清理引导页
 * 
 */
public class CleanGuideLauncher {
    public static void openCleanPage(Context context) {
        if (!NotificationListenerToggler.instance.isNotificationListenerEnabled()) {
            Analytics2.logEvent(context, "clean_guide");
            IntentLauncher.startActivity(context, new Intent(context, NotificationCleanGuideActivity.class));
        } else { // 有权限
            IntentLauncher.startActivity(context, new Intent(context, NotificationCleanActivity.class));
        }
    }

    /**
     * Records analytics event code 22 first, then takes the same route as openCleanPage.
     */
    public static void launchWithStat(Context context) {
        Analytics.INSTANCE.logEvent(22);
        CleanGuideLauncher.openCleanPage(context);
    }
}
