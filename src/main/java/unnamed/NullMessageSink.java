/*
 * Implements zzyq and zzla. The constructor ignores its zzjq argument, and the class keeps no
 * state.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzjq;
import com.google.android.gms.internal.ads.zzla;
import com.google.android.gms.internal.ads.zzyq;

public final class NullMessageSink implements zzyq, zzla {
    public NullMessageSink(zzjq owner) {
    }

    @Override
    public final void zzq(int i, @Nullable Object obj) {
        throw null;
    }
}
