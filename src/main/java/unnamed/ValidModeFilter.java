/*
 * Singleton predicate that accepts only the integers 0 through 3 and rejects every other value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ValidModeFilter implements zzgpa {
    public static final zzgpa INSTANCE = new ValidModeFilter();

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
