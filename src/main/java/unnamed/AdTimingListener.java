/*
 * Turns start timestamps into elapsed durations and forwards them, with the event code and an
 * optional label, to a wrapped timer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfit;
import com.google.android.gms.internal.ads.zzfjw;

public final class AdTimingListener implements zzfjw {
    public final zzfit timer;

    public AdTimingListener(zzfit timer) {
        this.timer = timer;
    }

    @Override
    public final void zzb(int event, long startMillis, String label) {
        // Elapsed time is now minus start: a start of 1000 read at 1250 forwards 250 ms.
        this.timer.zze(event, System.currentTimeMillis() - startMillis, label);
    }

    @Override
    public final void zza(int event, long startMillis) {
        this.timer.zzd(event, System.currentTimeMillis() - startMillis);
    }
}
