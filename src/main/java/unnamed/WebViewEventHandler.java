/*
 * zza casts its object argument to zzcfb, so any other type throws ClassCastException, then passes
 * it with its Context to zzt.zzj().zza.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzcfb;

import java.util.Map;

public final class WebViewEventHandler implements zzbii {
    @Override
    public final void zza(Object obj, Map map) {
        zzcfb view = (zzcfb) obj;
        zzt.zzj().zza(view, view.getContext());
    }
}
