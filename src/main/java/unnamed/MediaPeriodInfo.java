/*
 * Immutable description of one media period: its id, positions and duration in microseconds, and
 * flags. The constructor asserts through zzdy.zzd that a period marked final or dynamic-end also
 * allows seeking. The with methods return this when the value is unchanged and a new copy
 * otherwise, and equals and hashCode compare every field except isLive.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zztl;

public final class MediaPeriodInfo {

    public final zztl periodId;
    public final long startPositionUs;
    public final long requestedPositionUs;
    public final boolean isFinal;
    public final boolean isLive;

    public final boolean isDynamicEnd;
    public final boolean allowsSeeking;

    public final long contentPositionUs;
    public final long durationUs;

    public MediaPeriodInfo(zztl id, long startUs, long endUs, long durationUs, long contentUs, boolean isLive, boolean allowsSeeking, boolean isDynamicEnd, boolean isFinal) {
        zzdy.zzd(!isFinal || allowsSeeking);
        zzdy.zzd(!isDynamicEnd || allowsSeeking);
        this.periodId = id;
        this.startPositionUs = startUs;
        // The constructor's endUs argument is stored as requestedPositionUs.
        this.requestedPositionUs = endUs;
        this.durationUs = durationUs;
        this.contentPositionUs = contentUs;
        this.isLive = isLive;
        this.allowsSeeking = allowsSeeking;
        this.isDynamicEnd = isDynamicEnd;
        this.isFinal = isFinal;
    }

    /**
     * Replaces requestedPositionUs, not contentPositionUs: the new value is compared with
     * requestedPositionUs and passed as the constructor's third argument.
     */
    public final MediaPeriodInfo withContentPositionUs(long contentPositionUs) {
        if (contentPositionUs != this.requestedPositionUs) {
            return new MediaPeriodInfo(this.periodId, this.startPositionUs, contentPositionUs, this.durationUs, this.contentPositionUs, this.isLive, this.allowsSeeking, this.isDynamicEnd, this.isFinal);
        }
        return this;
    }

    /**
     * Returns a copy with only startPositionUs changed; every other field, including isLive,
     * carries over.
     */
    public final MediaPeriodInfo withStartPositionUs(long startPositionUs) {
        if (startPositionUs != this.startPositionUs) {
            return new MediaPeriodInfo(this.periodId, startPositionUs, this.requestedPositionUs,this.durationUs, this.contentPositionUs, this.isLive, this.allowsSeeking, this.isDynamicEnd, this.isFinal);
        }
        return this;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MediaPeriodInfo.class == obj.getClass()) {
            MediaPeriodInfo info = (MediaPeriodInfo) obj;
            return this.startPositionUs == info.startPositionUs && this.requestedPositionUs == info.requestedPositionUs && this.durationUs == info.durationUs && this.contentPositionUs == info.contentPositionUs && this.allowsSeeking == info.allowsSeeking && this.isDynamicEnd == info.isDynamicEnd && this.isFinal == info.isFinal && zzfn.zzB(this.periodId, info.periodId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 per field, truncating each long to its low 32 bits; the 961 step
        // (31×31) skips the slot isLive would take, so the hash agrees with equals.
        return ((((((((((((((this.periodId.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.requestedPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.contentPositionUs)) * 961) + (this.allowsSeeking ? 1 : 0)) * 31) + (this.isDynamicEnd ? 1 : 0)) * 31) + (this.isFinal ? 1 : 0);
    }
}
