/*
 * Timeline wrapper that delegates window and period lookups to the inherited zzc timeline and then
 * sets one flag on each result before returning it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcu;
import com.google.android.gms.internal.ads.zzcw;
import com.google.android.gms.internal.ads.zzcx;
import com.google.android.gms.internal.ads.zzsz;
import com.google.android.gms.internal.ads.zzut;

public final class ForwardingTimeline extends zzsz {
    /**
     * The source argument is not stored; only the timeline is passed to the superclass.
     */
    public ForwardingTimeline(zzut source, zzcx timeline) {
        super(timeline);
    }

    @Override
    public final zzcw zze(int index, zzcw window, long positionProjection) {
        zzc.zze(index, window, positionProjection);
        // The window is filled by the delegate first, so this flag overrides whatever value it
        // set.
        window.zzl = true;
        return window;
    }

    @Override
    public final zzcu zzd(int index, zzcu period, boolean setIds) {
        zzc.zzd(index, period, setIds);
        period.zzg = true;
        return period;
    }
}
