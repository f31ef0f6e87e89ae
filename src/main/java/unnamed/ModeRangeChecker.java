/*
 * Shared predicate that accepts only the integer values 0 through 4 and rejects every other value,
 * negatives included.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ModeRangeChecker implements zzgpa {
    public final static zzgpa instance = new ModeRangeChecker();

    @Override
    public final boolean zza(int modeValue) {
        switch (modeValue) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
