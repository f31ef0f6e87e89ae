/*
 * Implements zzgoz with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgoz;

public final class PlaceholderMarker implements zzgoz {
}
