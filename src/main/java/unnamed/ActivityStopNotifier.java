/*
 * Adapts one stored activity into a zzauk action: when zza is handed a set of lifecycle callbacks,
 * it tells them that this activity has stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzauk;

public final class ActivityStopNotifier implements zzauk {
    public final Activity activity;

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }

    public ActivityStopNotifier(ActivityLifecycleTracker tracker, Activity activity) {
        this.activity = activity;
    }
}
