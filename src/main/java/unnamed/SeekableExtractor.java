/*
 * Declares reading a long from zzaap input, a nullable zzabn result and setting a long position.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaap;
import com.google.android.gms.internal.ads.zzabn;

import java.io.IOException;

public interface SeekableExtractor {
    long zzd(zzaap input) throws IOException;

    @Nullable
    zzabn zze();

    void zzg(long position);
}
