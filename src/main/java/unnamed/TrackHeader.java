/*
 * Holds a fixed-layout track header read from a buffer. parse reads integers one after another,
 * with count-taking calls on the buffer between them, and passes the values to the constructor.
 * getType returns a fixed integer constant.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfd;

public final class TrackHeader implements Header {
    public final int trackId;
    public final int width;
    public final int height;
    public final int flags;
    public final int duration;

    @Override
    public final int getType() {
        return 1752331379;
    }

    public TrackHeader(int trackId, int rotation, int width, int height, int flags, int duration) {
        this.trackId = trackId;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.duration = duration;
    }

    public static TrackHeader parse(zzfd buffer) {
        // The reads and the calls with counts 12, 4 and 8 must keep this exact order, because each
        // one continues where the last left off. Reordering them would put values in the wrong
        // fields.
        int trackId = buffer.zzg();
        buffer.zzG(12);
        int rotation = buffer.zzg();
        int width = buffer.zzg();
        int height = buffer.zzg();
        buffer.zzG(4);
        int flags = buffer.zzg();
        int duration = buffer.zzg();
        buffer.zzG(8);
        return new TrackHeader(trackId, rotation, width, height, flags, duration);
    }
}
