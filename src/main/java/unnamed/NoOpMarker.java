/*
 * Empty implementation of the zzgoz interface with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgoz;

public final class NoOpMarker implements zzgoz {}
