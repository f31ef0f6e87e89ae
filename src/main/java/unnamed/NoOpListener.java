/*
 * Declares no members, so it adds no behaviour beyond what zzgpc itself provides.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpc;

public final class NoOpListener implements zzgpc {}
