/*
 * Performs a one-time setup recorded in owner.zzb, where a non-null zzb means setup has finished.
 * The task checks zzb, then checks it again while holding the lock object from zzaql.zza(). It
 * then reads a feature flag, and if the flag is on, it builds the shared zzaql.zza instance.
 * Finally it stores the outcome in zzb and calls open() on the lock object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzfkv;

public final class AdShieldInitTask implements Runnable {
    public final zzaql owner;

    public AdShieldInitTask(zzaql owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean enabled;
        boolean initialized = false;
        if (this.owner.zzb != null) {
            return;
        }
        synchronized (zzaql.zza()) {
            // Another thread may have finished between the unlocked check and taking the lock.
            if (this.owner.zzb != null) {
                return;
            }
            try {
                enabled = ((Boolean) zzbbk.zzci.zze()).booleanValue();
            } catch (IllegalStateException e) {
                enabled = false;
            }
            if (enabled) {
                try {
                    zzaql.zza = zzfkv.zzb(zzaql.zzb(this.owner).zza, "ADSHIELD", null);
                    initialized = enabled;
                } catch (Throwable th) {
                }
            }
            // zzb is set before open(), so code released by open() sees the final result; a
            // Throwable during setup leaves it false.
            this.owner.zzb = initialized;
            zzaql.zza().open();
        }
    }
}
