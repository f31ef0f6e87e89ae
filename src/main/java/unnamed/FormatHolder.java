/*
 * Plain mutable holder for a DRM session reference, flags, offset and size.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvf;

public final class FormatHolder {
    public zzvf drmSession;
    public int flags;
    public int offset;
    public int size;
}
