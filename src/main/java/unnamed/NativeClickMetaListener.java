/*
 * Answers a click-meta request by sending nativeClickMetaReady through the ad view, with the
 * view's metadata JSON when it exists.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbed;
import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzcfb;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaListener implements zzbii {
    @Override // com.google.android.gms.internal.ads.zzbii
    public final void zza(Object obj, Map map) {
        zzcfb adView = (zzcfb) obj;
        zzbed clickMeta = adView.zzK();
        if (clickMeta != null) {
            JSONObject metaJson = clickMeta.zzb();
            if (metaJson != null) {
                adView.zze("nativeClickMetaReady", metaJson);
                return;
            }
        }
        // Reached when zzK() or its JSON is null; sending an empty object means the event is
        // dispatched exactly once on every path.
        adView.zze("nativeClickMetaReady", new JSONObject());
    }
}
