/*
 * Wraps a zztj so its caller sees positions shifted by offsetUs. Offsets are subtracted from
 * inputs before delegation and added back to returned positions. The wrapper also acts as the zzti
 * callback of the wrapped period, so zzg and zzi events from it go on to the outer callback with
 * this wrapper as their source. Sample streams passed through zzf are unwrapped from
 * OffsetSampleStream on the way in, and new ones are wrapped with offsetUs on the way out. zzl
 * must run before any callback arrives, because zzl sets callback.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzlh;
import com.google.android.gms.internal.ads.zzti;
import com.google.android.gms.internal.ads.zztj;
import com.google.android.gms.internal.ads.zzvc;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvk;
import com.google.android.gms.internal.ads.zzwx;

import java.io.IOException;

/** Decorator that offsets all timestamps emitted by the wrapped {@link zztj} by a constant. */
public final class OffsetMediaPeriod implements zztj, zzti {
    public final zztj mediaPeriod;
    public final long offsetUs;
    /**
     * Set by zzl and read by zzg and zzi when they forward events.
     */
    public zzti callback;

    public OffsetMediaPeriod(zztj mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    /** Returns the wrapped media period. */
    public static zztj unwrap(OffsetMediaPeriod period) {
        return period.mediaPeriod;
    }

    // zztj implementation delegating to the wrapped media period with adjusted timestamps.

    @Override
    public void zzg(zzve zzve) {
        callback.zzg(this);
    }

    @Override
    public void zzk() throws IOException {
        mediaPeriod.zzk();
    }

    @Override
    public zzvk zzh() {
        return mediaPeriod.zzh();
    }

    @Override
    public void zzj(long positionUs, boolean z) {
        // Example: with offsetUs 1,000,000, a call at 5,000,000 reaches the wrapped period as
        // 4,000,000.
        mediaPeriod.zzj(positionUs - offsetUs, z);
    }

    @Override
    public long zze(long positionUs) {
        return mediaPeriod.zze(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public long zza(long positionUs, zzlh zzlh) {
        return mediaPeriod.zza(positionUs - offsetUs, zzlh) + offsetUs;
    }

    @Override
    public long zzf(zzwx[] selections, boolean[] streamResetFlags, zzvc[] streams,
            boolean[] streamsInitializedFlags, long positionUs) {
        zzvc[] unwrappedStreams = new zzvc[streams.length];
        for (int i = 0; i < streams.length; i++) {
            // Every non-null entry must be an OffsetSampleStream, or this cast throws.
            OffsetSampleStream wrappedStream = (OffsetSampleStream) streams[i];
            unwrappedStreams[i] = wrappedStream != null ? wrappedStream.getSampleStream() : null;
        }
        long absolutePositionUs =
                mediaPeriod.zzf(selections, streamResetFlags, unwrappedStreams,
                        streamsInitializedFlags, positionUs - offsetUs);
        // A slot is rewrapped only where the wrapped period returned a different stream, so
        // unchanged slots keep their wrapper object, and a null result clears the slot.
        for (int i = 0; i < streams.length; i++) {
            if (unwrappedStreams[i] == null) {
                streams[i] = null;
            } else {
                if (streams[i] == null
                        || ((OffsetSampleStream) streams[i]).getSampleStream() != unwrappedStreams[i]) {
                    streams[i] = new OffsetSampleStream(unwrappedStreams[i], offsetUs);
                }
            }
        }
        return absolutePositionUs + offsetUs;
    }

    @Override
    public void zzl(zzti callback, long positionUs) {
        this.callback = callback;
        // Passes this wrapper rather than the caller's callback, so the wrapped period's events
        // come back through zzg and zzi here.
        mediaPeriod.zzl(this, positionUs - offsetUs);
    }

    @Override
    public void zzi(zztj zztj) {
        callback.zzi(this);
    }

    @Override
    public boolean zzo(long positionUs) {
        return mediaPeriod.zzo(positionUs - offsetUs);
    }

    @Override
    public boolean zzp() {
        return mediaPeriod.zzp();
    }

    @Override
    public long zzb() {
        long bufferedPositionUs = mediaPeriod.zzb();
        // Long.MIN_VALUE passes through unshifted, because adding offsetUs would turn this marker
        // into an ordinary position.
        return bufferedPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : bufferedPositionUs + offsetUs;
    }

    @Override
    public long zzc() {
        long nextLoadPositionUs = mediaPeriod.zzc();
        return nextLoadPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : nextLoadPositionUs + offsetUs;
    }

    @Override
    public void zzm(long positionUs) {
        mediaPeriod.zzm(positionUs - offsetUs);
    }

    @Override
    public long zzd() {
        long discontinuityUs = mediaPeriod.zzd();
        // This sentinel, equal to Long.MIN_VALUE + 1, is returned unshifted like the markers in
        // zzb and zzc.
        return discontinuityUs == -9223372036854775807L
                ? -9223372036854775807L
                : discontinuityUs + offsetUs;
    }
}
