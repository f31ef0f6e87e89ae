/*
 * Pairs a FourCC built from the int with a zzfd payload held in a final field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfd;

public final class PayloadHolder extends FourCC {
    public final zzfd payload;

    public PayloadHolder(int i, zzfd payload) {
        super(i);
        this.payload = payload;
    }
}
