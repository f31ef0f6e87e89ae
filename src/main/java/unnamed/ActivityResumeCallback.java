/*
 * Forwards a resume event for one fixed activity: zza takes any lifecycle-callbacks object and
 * calls its onActivityResumed with the activity stored at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzauk;

public final class ActivityResumeCallback implements zzauk {
    public final Activity activity;

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }

    public ActivityResumeCallback(ActivityTracker tracker, Activity activity) {
        this.activity = activity;
    }
}
