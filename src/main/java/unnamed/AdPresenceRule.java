package unnamed;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzqr;

/**
 * Returns 1 when zzp of the request is set, 0 otherwise.
 */
public final class AdPresenceRule implements zzqr {

    /**
     * @return {@code 1} if {@code zzp} of the argument is not {@code null}, {@code 0} otherwise.
     */
    @Override
    public final int zza(zzam adRequest) {
        return adRequest.zzp != null ? 1 : 0;
    }
}
