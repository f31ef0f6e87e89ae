/*
 * Wraps one Activity as a zzauk action: whenever zza receives an ActivityLifecycleCallbacks, it
 * calls that callback's onActivityPaused with the stored activity, so the same object can be
 * applied to several callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzauk;

public final class ActivityPauseCallback implements zzauk {
    public final Activity activity;

    public ActivityPauseCallback(ActivityTracker tracker, Activity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.internal.ads.zzauk
    public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
