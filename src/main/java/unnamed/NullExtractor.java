/*
 * Stream seeker that does nothing: it ignores its constructor argument and every seek position,
 * returns -1 from zzd, and reports a seek map built from -9223372036854775807 and 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaap;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzahq;

public final class NullExtractor implements StreamSeeker {
    public NullExtractor(zzahq zzahq) {
    }

    @Override
    public final long zzd(zzaap zzaap) {
        return -1;
    }

    @Override
    public final zzabn zze() {
        return new zzabm(-9223372036854775807L, 0L);
    }

    @Override
    public final void zzg(long position) {
    }
}
