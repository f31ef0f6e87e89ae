/*
 * Holds a final position and end time in microseconds along with its own zzfk built with 10; UNSET
 * fills every time with Long.MIN_VALUE + 1.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfk;

public final class Timestamps {

    public static final Timestamps UNSET = new Timestamps(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    public final zzfk allocator;
    public final long endTimeUs;
    public final long positionUs;

    public Timestamps(long positionUs, long unusedUs, long endTimeUs) {
        this.positionUs = positionUs;
        this.endTimeUs = endTimeUs;
        this.allocator = new zzfk(10);
    }
}
