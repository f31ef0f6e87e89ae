/*
 * Builder that takes a zzbc module through zza, then builds a ConsentComponentImpl from the parent
 * and that module in zzb.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzaj;
import com.google.android.gms.internal.consent_sdk.zzas;
import com.google.android.gms.internal.consent_sdk.zzat;
import com.google.android.gms.internal.consent_sdk.zzbc;
import com.google.android.gms.internal.consent_sdk.zzck;

public final class ConsentComponentBuilder2 implements zzas {
    public zzbc module;
    public final zzaj parent;

    @Override
    public final zzat zzb() {
        // zza must supply the module before this call, because it is checked by zzck.zzb and then
        // passed on to the component.
        zzck.zzb(this.module, zzbc.class);
        return new ConsentComponentImpl(this.parent, this.module, null);
    }

    @Override
    public final zzas zza(zzbc module) {
        this.module = module;
        // Returns this so the module call can be chained into zzb.
        return this;
    }

    public ConsentComponentBuilder2(zzaj parent, ConsentComponents components) {
        this.parent = parent;
    }
}
