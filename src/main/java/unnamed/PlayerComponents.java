/*
 * Holds a zztn, a zztm and a ComponentListener together in final public fields that are set once
 * by the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztm;
import com.google.android.gms.internal.ads.zztn;

public final class PlayerComponents {

    public final zztn mediaSourceFactory;
    public final zztm mediaSourceHolder;
    public final ComponentListener renderer;

    public PlayerComponents(zztn mediaSourceFactory, zztm mediaSourceHolder, ComponentListener renderer) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.mediaSourceHolder = mediaSourceHolder;
        this.renderer = renderer;
    }
}
