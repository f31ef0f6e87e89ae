/*
 * Forwards an onActivityResumed call for the one stored activity to whatever lifecycle callbacks
 * object zza receives; the tracker passed to the constructor is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzarf;

public final class ActivityResumeDispatcher implements zzarf {
    public final Activity activity;

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }

    public ActivityResumeDispatcher(ActivityTracker tracker, Activity activity) {
        this.activity = activity;
    }
}
