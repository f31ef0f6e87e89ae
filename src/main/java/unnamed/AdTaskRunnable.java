/*
 * Runnable that, when run, passes the zza field of the zzarr it holds to the static zzbbk.zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzarr;
import com.google.android.gms.internal.ads.zzbbk;

public final class AdTaskRunnable implements Runnable {
    public final zzarr adTask;

    public AdTaskRunnable(zzarr adTask) { this.adTask = adTask; }

    @Override
    public final void run() {
        zzbbk.zza(this.adTask.zza);
    }
}
