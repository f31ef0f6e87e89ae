/*
 * Runnable wrapper that, when run, calls the static e method on the stored zzcfu target.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfu;

public final class ReleaseRunnable implements Runnable {
    public final zzcfu target;

    public ReleaseRunnable(zzcfu target) {
        this.target = target;
    }

    @Override
    public final void run() {
        zzcfu.e(this.target);
    }
}
