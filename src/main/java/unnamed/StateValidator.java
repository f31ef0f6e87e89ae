/*
 * Accepts only 0, 1 and 2, so for example 3 or -1 gives false; INSTANCE is a shared singleton with
 * no state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class StateValidator implements zzgpa {
    public static final zzgpa INSTANCE = new StateValidator();

    @Override
    public final boolean zza(int value) {
        if (value != 0 && value != 1 && value != 2) {
            return false;
        }
        return true;
    }
}
