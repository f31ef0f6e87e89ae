/*
 * Immutable holder for a format with its start and end times in microseconds; the zzpn constructor
 * argument is accepted but not stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzpn;

public final class TimestampedSample {

    public final zzci format;
    public final long startTimeUs;
    public final long endTimeUs;


    public TimestampedSample(zzci format, long startTimeUs, long endTimeUs, zzpn unused) {
        this.format = format;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
