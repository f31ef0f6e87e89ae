/*
 * Carries an activity and its saved state so the pair can later be replayed to any lifecycle
 * callback as an onActivityCreated event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzauk;

public final class ActivityCreatedDispatcher implements zzauk {
    public final Activity activity;
    public final Bundle savedState;

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityCreated(this.activity, this.savedState);
    }

    /**
     * The listener argument is not stored; only the activity and bundle are kept for replay.
     */
    public ActivityCreatedDispatcher(ActivityLifecycleListener lifecycleListener, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }
}
