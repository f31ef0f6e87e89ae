/*
 * Forwards media source events from one child entry to the parent group's event handler. Each
 * callback rewrites the period id through resolveWindowPeriod, drops the event when no period
 * matches, and otherwise posts an event object to the handler with zzh. The object carries the
 * resolved pair together with the load data and, for errors, the exception and cancel flag.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzko;
import com.google.android.gms.internal.ads.zzkp;
import com.google.android.gms.internal.ads.zzkq;
import com.google.android.gms.internal.ads.zzkr;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzqm;
import com.google.android.gms.internal.ads.zztc;
import com.google.android.gms.internal.ads.zzth;
import com.google.android.gms.internal.ads.zztl;
import com.google.android.gms.internal.ads.zztv;

import java.io.IOException;

public final class MediaSourceEventForwarder implements zztv, zzqm {

    public final MediaSourceGroup parent;
    public final MediaSourceEntry periodHolder;

    public MediaSourceEventForwarder(MediaSourceGroup parent, MediaSourceEntry periodHolder) {
        this.parent = parent;
        this.periodHolder = periodHolder;
    }

    @Nullable
    public final Pair resolveWindowPeriod(int mediaPeriodIndex, @Nullable zztl periodId) {
        zztl mediaPeriodId = null;
        if (periodId != null) {
            MediaSourceEntry holder = periodHolder;
            int i = 0;
            while (true) {
                if (i < holder.mediaPeriodIds.size()) {
                    // Only periods with a matching window sequence number are forwarded
                    if (((zztl) holder.mediaPeriodIds.get(i)).zzd != periodId.zzd) {
                        i++;
                        continue;
                    }
                    Object periodUid = periodId.zza;
                    mediaPeriodId = periodId.zzc(Pair.create(holder.uid, periodUid));
                } else {
                    mediaPeriodId = null;
                }
                if (mediaPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        // The returned window index is always the entry's own index, never the index the caller
        // received.
        return Pair.create(periodHolder.index, mediaPeriodId);
    }

    @Override
    public final void zzaf(int windowIndex, @Nullable zztl zztl, zzth zzth) {
        Pair pair = resolveWindowPeriod(0, zztl);
        if (pair != null) {
            // Events are posted to the group's handler instead of being delivered here, so
            // listeners receive them on that handler's thread.
            MediaSourceGroup.getEventHandler(parent).zzh(new zzkr(this, pair, zzth));
        }
    }

    @Override
    public final void zzag(int windowIndex, @Nullable zztl zztl, zztc zztc, zzth zzth) {
        Pair pair = resolveWindowPeriod(0, zztl);
        if (pair != null) {
            MediaSourceGroup.getEventHandler(parent).zzh(new zzkq(this, pair, zztc, zzth));
        }
    }

    @Override
    public final void zzah(int windowIndex, @Nullable zztl zztl, zztc zztc, zzth zzth) {
        Pair pair = resolveWindowPeriod(0, zztl);
        if (pair != null) {
            MediaSourceGroup.getEventHandler(parent).zzh(new zzkp(this, pair, zztc, zzth));
        }
    }

    @Override
    public final void zzai(int windowIndex, @Nullable zztl zztl, zztc zztc, zzth zzth, IOException e, boolean wasCanceled) {
        Pair pair = resolveWindowPeriod(0, zztl);
        if (pair != null) {
            MediaSourceGroup.getEventHandler(parent).zzh(new zzko(this, pair, zztc, zzth, e, wasCanceled));
        }
    }

    @Override
    public final void zzaj(int windowIndex, @Nullable zztl zztl, zztc zztc, zzth zzth) {
        Pair pair = resolveWindowPeriod(0, zztl);
        if (pair != null) {
            MediaSourceGroup.getEventHandler(parent).zzh(new zzks(this, pair, zztc, zzth));
        }
    }
}
