/*
 * Replays an onActivitySaveInstanceState call onto the lifecycle callbacks zza receives, using the
 * activity and bundle captured at construction, so one saved event can be sent to each registered
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzarf;

public final class SaveStateCallback implements zzarf {

    public final Activity activity;
    public final Bundle savedState;

    public SaveStateCallback(ActivityLifecycleForwarder owner, Activity activity, Bundle outState) {
        this.activity = activity;
        this.savedState = outState;
    }

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(activity, savedState);
    }
}
