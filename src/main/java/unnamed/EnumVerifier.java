/*
 * Singleton zzgpa check that accepts an int exactly when zzgub.zza maps it to nonzero.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;
import com.google.android.gms.internal.ads.zzgub;

public final class EnumVerifier implements zzgpa {
    public static final zzgpa instance = new EnumVerifier();

    @Override
    public final boolean zza(int i) {
        return zzgub.zza(i) != 0;
    }
}
