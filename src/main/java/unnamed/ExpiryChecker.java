/*
 * Runnable that compares the owner's expiry time with the wall clock and calls zzl.zze on the
 * owner's zzb value once that time has passed.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzi;
import com.google.android.gms.internal.appset.zzl;

public final class ExpiryChecker implements Runnable {
    public final zzl owner;

    public ExpiryChecker(zzl owner, zzi info) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long expiryTime = this.owner.zza();
        // -1 means no expiry; the comparison is strict, so an expiry of 1000 fires at 1001 but not
        // at 1000.
        if (expiryTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
            zzl.zze(zzl.zzb(this.owner));
        }
    }
}
