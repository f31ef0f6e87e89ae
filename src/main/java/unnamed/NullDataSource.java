/*
 * SchemaInfo implementation in which each of the three methods throws a NullPointerException as
 * soon as it is called.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgqg;

public final class NullDataSource implements SchemaInfo {
    @Override
    public final zzgqg zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
