/*
 * Reads the "enabled" entry from the message map and, only when it is exactly "true" or "false",
 * passes the parsed flag to the object that zzfma.zzi returns for the view's context.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzfma;
import com.google.android.gms.internal.ads.zzfof;

import java.io.IOException;
import java.util.Map;

// Admob
public final class PersonalizationHandler implements zzbii {
    @Override
    public final void zza(Object object, Map map) {
        zzcfb view = (zzcfb) object;
        try {
            String enabled = (String) map.get("enabled");
            // Any other value, including a missing entry, returns without change, so parseBoolean
            // only ever sees one of the two accepted strings.
            if (!zzfof.zzc("true", enabled) && !zzfof.zzc("false", enabled)) {
                return;
            }
            zzfma.zzi(view.getContext()).zzm(Boolean.parseBoolean(enabled));
        } catch (IOException e) {
            zzt.zzo().zzu(e, "DefaultGmsgHandlers.SetPaidv2PersonalizationEnabled");
        }
    }
}
