/*
 * Declares no members; it only provides a class that is a zzgoz.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgoz;

public final class ImageLoaderCallback implements zzgoz {
}
