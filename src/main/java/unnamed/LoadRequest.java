/*
 * Immutable pairing of a zzam value with a zzqq value, passed along together as one object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzqq;
import com.google.android.gms.internal.ads.zzuy;

public final class LoadRequest {

  public final zzam request;

  public final zzqq params;

  public LoadRequest(zzam request, zzqq params, zzuy marker) {
    this.request = request;
    this.params = params;
  }
}
