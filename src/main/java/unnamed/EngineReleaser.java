/*
 * Callback that, for any value it receives, logs a message and calls zzd on what zzbme.zza returns
 * for the engine supplied at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzcap;

public final class EngineReleaser implements zzcap {
    public final zzbme engine;

    @Override
    public final void zza(Object object) {
        // The argument is cast to zzbml but not used further; an object of another type throws
        // ClassCastException here.
        zzbml released = (zzbml) object;
        zze.zza("Releasing engine reference.");
        zzbme.zza(engine).zzd();
    }

    public EngineReleaser(zzbme source) {
        engine = source;
    }
}
