/*
 * Predicate that accepts an int type only when zzaoc.zza maps it to a nonzero value; INSTANCE is a
 * shared instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaoc;
import com.google.android.gms.internal.ads.zzgpa;

public final class AdTypeNonZeroFilter implements zzgpa {
    @Override
    public final  boolean zza(int type) {
        return zzaoc.zza(type) != 0;
    }

    public static final zzgpa INSTANCE = new AdTypeNonZeroFilter();
}
