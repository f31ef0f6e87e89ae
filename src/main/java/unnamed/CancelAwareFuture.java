/*
 * Future whose cancel first passes the held task to zzawt.zze and then performs the parent's
 * cancellation, returning that result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawt;
import com.google.android.gms.internal.ads.zzcal;

public final class CancelAwareFuture extends zzcal {
    public final zzawt task;

    public CancelAwareFuture(zzawt task) {
        this.task = task;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        zzawt.zze(this.task);
        return super.cancel(mayInterruptIfRunning);
    }
}
