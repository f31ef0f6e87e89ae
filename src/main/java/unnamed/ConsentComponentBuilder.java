/*
 * Builder that collects an Application and produces a zzd by constructing a zzaj from it.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.zzaj;
import com.google.android.gms.internal.consent_sdk.zzck;
import com.google.android.gms.internal.consent_sdk.zzd;

public final class ConsentComponentBuilder {
    public Application application;

    public ConsentComponentBuilder(ConsentBuilderMarker marker) {
    }

    public final zzd build() {
        // Gives zzck.zzb the stored application and its expected class before construction;
        // application stays null if setApplication was never called.
        zzck.zzb(this.application, Application.class);
        return new zzaj(this.application, null);
    }

    public final ConsentComponentBuilder setApplication(Application application) {
        // getClass() throws NullPointerException, so a null application is rejected here.
        application.getClass();
        this.application = application;
        return this;
    }
}
