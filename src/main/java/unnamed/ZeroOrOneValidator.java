/*
 * Shared validator that accepts only the integers 0 and 1; every other value, including negatives,
 * is rejected.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ZeroOrOneValidator implements zzgpa {
    public static final zzgpa INSTANCE = new ZeroOrOneValidator();

    @Override
    public final boolean zza(int value) {
        if (value == 0) {
            return true;
        }
        return value == 1;
    }
}
