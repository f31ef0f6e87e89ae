/*
 * Forwards zzbii events to a delegate, passing the fixed target in place of the event's own object
 * and leaving the map unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzbln;

import java.util.Map;

public final class DelegatingListener implements zzbii {
    public final zzbln target;
    public final zzbii delegate;

    public DelegatingListener(zzbln target, zzbii delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.internal.ads.zzbii
    public final void zza(Object obj, Map map) {
        // The incoming obj is discarded; the delegate always receives target.
        this.delegate.zza(this.target, map);
    }

    public static zzbii getDelegate(DelegatingListener listener) {
        return listener.delegate;
    }
}
