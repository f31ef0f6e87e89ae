package unnamed;

import com.google.android.gms.internal.ads.zzanu;
import com.google.android.gms.internal.ads.zzgpa;

/**
 * Singleton zzgpa check that accepts an int exactly when zzanu.zza maps it to nonzero.
 */
public final class ModeVerifier implements zzgpa {
    public static final zzgpa instance = new ModeVerifier();

    @Override
    public final boolean zza(int i) {
        return zzanu.zza(i) != 0;
    }
}
