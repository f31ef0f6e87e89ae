/*
 * Stateless singleton that works on this app's LNotificationListenerService component through
 * PackageManager. It uses AppBase.instance as the context both for the enabled check and for the
 * component toggle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.apservice.LNotificationListenerService;

/**
 * Cycles the notification listener component off and on so the system rebinds it, provided the
 * listener is currently enabled for this app.
 */
public final class NotificationListenerToggler {
  public static final NotificationListenerToggler instance = new NotificationListenerToggler();

  private NotificationListenerToggler() {}

  public void toggleListenerComponent() {
    // Any exception, including one from the enabled check, is swallowed, so a failure leaves the
    // component in whatever state the last successful call set.
    try {
      if (isNotificationListenerEnabled()) {
        Context context = AppBase.instance;
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps the running process alive through both changes, and the component is
        // disabled before it is enabled again.
        pm.setComponentEnabledSetting(
            new ComponentName(context, LNotificationListenerService.class),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(
            new ComponentName(context, LNotificationListenerService.class),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
      }
    } catch (Exception ignored) {
    }
  }

  public boolean isNotificationListenerEnabled() {
    Context context = AppBase.instance;
    return NotificationManagerCompat.getEnabledListenerPackages(context)
        .contains(context.getPackageName());
  }
}
