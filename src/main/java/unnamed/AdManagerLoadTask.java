/*
 * Runnable that tries to bind an ad request to an Ad Manager ad view, and on success reports the
 * loaded view through the object the loader hands back.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbzt;

public final class AdManagerLoadTask implements Runnable {
    public final zzbgx adManagerLoader;
    public final AdManagerAdView adView;
    public final zzbu adRequest;

    public AdManagerLoadTask(zzbgx adManagerLoader, AdManagerAdView adManagerAdView, zzbu adRequest) {
        this.adManagerLoader = adManagerLoader;
        this.adView = adManagerAdView;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        // zzb reports whether binding succeeded; only then does the loaded callback fire, and
        // otherwise a message is logged and no callback runs.
        if (this.adView.zzb(this.adRequest)) {
            zzbgx.zzc(this.adManagerLoader).onAdManagerAdViewLoaded(this.adView);
        } else {
            zzbzt.zzj("Could not bind.");
        }
    }
}
