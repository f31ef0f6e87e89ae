/*
 * Holds a single File and returns it from zza; the zzame argument is accepted but not stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzame;

import java.io.File;

public final class CacheFileSource implements zzamd {
    public final File file;

    @Override
    public final File zza() {
        return this.file;
    }

    public CacheFileSource(zzame ref, File file) {
        this.file = file;
    }
}
