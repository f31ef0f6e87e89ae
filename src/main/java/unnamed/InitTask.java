/*
 * Runs zzj on the owner at most once at a time: a busy flag is tested and set under the owner's
 * lock, failures are reported with code 2023, and the flag is cleared afterwards.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqj;

public final class InitTask implements Runnable {
    public final zzaqj owner;

    @Override
    public final void run() {
        synchronized (zzaqj.zzd(this.owner)) {
            if (zzaqj.zzq(this.owner)) {
                return;
            }
            zzaqj.zzi(this.owner, true);
        }
        try {
            zzaqj.zzj(this.owner);
        } catch (Exception e) {
            zzaqj.zzc(this.owner).zzc(2023, -1L, e);
        }
        synchronized (zzaqj.zzd(this.owner)) {
            zzaqj.zzi(this.owner, false);
        }
    }

    public InitTask(zzaqj owner) {
        this.owner = owner;
    }
}
