/*
 * Handles a message map for an ad view: a "start" key calls zzas(true) and a "stop" key calls
 * zzas(false). If both keys are present, stop runs last, so the view ends with false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzcfb;

import java.util.Map;

public final class StartStopListener implements zzbii {

    public final void zza(Object obj, Map map) {
        zzcfb adView = (zzcfb) obj;
        if (map.keySet().contains("start")) {
            adView.zzas(true);
        }
        if (map.keySet().contains("stop")) {
            adView.zzas(false);
        }
    }
}
