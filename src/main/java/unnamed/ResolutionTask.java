/*
 * On the main thread, handles a failed connection result for the callback zap, doing nothing
 * unless callback.zaa is set. It tries, in order, to launch the result's resolution through
 * GoogleApiActivity, to let zac show an error resolution, and to handle error code 18 with a
 * dialog. Otherwise it passes the result to zap.zaf.
 */
package unnamed;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolutionTask implements Runnable {
    public final ConnectionSource resultSource;
    public final zap callback;

    public ResolutionTask(zap zaP, ConnectionSource resultSource) {
        this.callback = zaP;
        this.resultSource = resultSource;
    }

    @Override
    @MainThread
    public final void run() {
        if (!callback.zaa) {
            return;
        }

        ConnectionResult result = resultSource.getConnectionResult();
        // A result with its own resolution is launched with request code 1; checkNotNull guards
        // the resolution before it is used.
        if (result.hasResolution()) {
            LifecycleCallback lifecycleCallback = callback;
            lifecycleCallback.mLifecycleFragment.startActivityForResult(GoogleApiActivity
                            .zaa(lifecycleCallback.getActivity(),
                                            Preconditions.checkNotNull(result.getResolution()),
                                    resultSource.getClientKey(), false),
                    1);
            return;
        }

        // If zac can build an error resolution intent for this code, zag handles it with request
        // code 2.
        if (callback.zac.getErrorResolutionIntent(callback.getActivity(), result.getErrorCode(),
                null) != null) {
            callback.zac.zag(callback.getActivity(), callback.mLifecycleFragment,
                    result.getErrorCode(), 2, callback);
            return;
        }

        // For code 18, a dialog from zab is paired with this task in a DialogCallback and passed
        // to zac with the application context.
        if (result.getErrorCode() == 18) {
            zap zaP = callback;
            Dialog error = zaP.zac.zab(zaP.getActivity(), callback);
            callback.zac.zac(callback.getActivity().getApplicationContext(),
                    new DialogCallback(this, error));
            return;
        }

        zap.zaf(callback, result, resultSource.getClientKey());
    }

}
