/*
 * Runnable that, when run, passes its stored zzbkd worker to the static zzc method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkd;

public final class WorkerRunnable implements Runnable {
    public final zzbkd worker;

    public WorkerRunnable(zzbkd worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        zzbkd.zzc(this.worker);
    }
}
