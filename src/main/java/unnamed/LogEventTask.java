/*
 * Measurement task that logs one named event, with its origin, parameters and flags, through the
 * object that zzee.zze returns for the client. All inputs are captured in final fields at
 * construction, and execute forwards them in a single call. When no timestamp was given, it falls
 * back to the base class's creationTimeMillis.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class LogEventTask extends MeasurementTask {

    public final Bundle params;
    public final boolean internal;
    public final zzee client;
    public final String origin;
    public final String name;
    public final boolean realtime;
    public final Long timestamp;

    public LogEventTask(zzee client, Long timestamp, String name, String origin, Bundle params, boolean internal, boolean realtime) {
        super(client, true);
        this.client = client;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.internal = internal;
        this.realtime = realtime;
    }

    @Override
    public final void execute() throws RemoteException {
        Long eventTimestamp = timestamp;

        // A null timestamp selects creationTimeMillis; otherwise the given value is unboxed and
        // used as it is.
        long time = (eventTimestamp == null) ? creationTimeMillis : eventTimestamp;
        // If zzee.zze returns null, checkNotNull throws here instead of logging.
        Preconditions
                .checkNotNull(zzee.zze(client))
                .logEvent(name, origin, params, internal, realtime, time);
    }

}
