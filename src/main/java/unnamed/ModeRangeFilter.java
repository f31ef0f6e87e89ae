/*
 * Shared predicate accepting only 0 through 4; for example, 4 gives i = 3 and passes, while 5
 * fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ModeRangeFilter implements zzgpa {
    public final static zzgpa instance = new ModeRangeFilter();

    @Override
    public final boolean zza(int mode) {
        int i = mode - 1;
        return mode == 0 || i == 0 || i == 1 || i == 2 || i == 3;
    }
}
