/*
 * Predicate that accepts exactly the types 0, 1, 2 and 3 and rejects every other int; INSTANCE is
 * a shared instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ValidTypeFilter implements zzgpa {
    @Override
    public final  boolean zza(int type) {
        if (type != 0 && type != 1 && type != 2 && type != 3) {
            return false;
        }
        return true;
    }

    public static final zzgpa INSTANCE = new ValidTypeFilter();
}
