/*
 * Seek map that turns a time into a byte position. It uses the time/position table and the start,
 * end and duration held by a SeekModel. The total duration comes from looking up the model's
 * duration in that table. A seek point scales the table position linearly across the byte range,
 * then backs off and clamps the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzahe;

public final class TimeSeekMap implements zzabn {
    public final SeekModel owner;

    public TimeSeekMap(SeekModel model, zzahe parent) {
        // The parent argument is not kept.
        this.owner = model;
    }

    @Override
    public final long zze() {
        SeekModel owner = this.owner;
        return SeekModel.getTable(owner).getTimeUs(SeekModel.getDuration(owner));
    }

    @Override
    public final zzabl zzg(long timeUs) {
        SeekModel owner = this.owner;
        long position = SeekModel.getTable(owner).getPosition(timeUs);
        // Linear estimate of the byte offset between start and end
        long estimate = SeekModel.getStart(owner) + position * (SeekModel.getEnd(owner) - SeekModel.getStart(owner)) / SeekModel.getDuration(owner);
        // Backs off 30000 bytes, then clamps to the range from start to end-1. For example, with
        // start 1000, end 101000, duration 10000 and position 5000, the estimate is 51000 and the
        // result is 21000.
        long seekPosition = Math.max(SeekModel.getStart(owner), Math.min(estimate + -30000L, SeekModel.getEnd(owner) + -1L));
        zzabo seekTime = new zzabo(timeUs, seekPosition);
        // Both seek points are the same, so no second candidate is offered.
        return new zzabl(seekTime, seekTime);
    }

    @Override
    public final boolean zzh() {
        return true;
    }
}
