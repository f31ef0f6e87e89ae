/*
 * Measurement task that hands a bundle and a result callback to the service's remote interface,
 * and reports a null result to that callback when the task fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class PerformActionTask extends MeasurementTask {
    public final zzee service;
    public final Bundle args;
    public final zzbz callback;

    public PerformActionTask(zzee service, Bundle bundle, zzbz callback) {
        super(service, true);
        this.service = service;
        this.args = bundle;
        this.callback = callback;
    }

    @Override
    public final void performAction2() throws RemoteException {
        // checkNotNull throws if the service returns no interface; the timestamp comes from the
        // MeasurementTask superclass.
        Preconditions.checkNotNull(zzee.zze(this.service)).performAction(this.args, this.callback, this.timestamp);
    }

    @Override
    public final void onFailure() {
        // The callback receives null, so it still gets a reply when the remote call fails.
        this.callback.zzd(null);
    }
}
