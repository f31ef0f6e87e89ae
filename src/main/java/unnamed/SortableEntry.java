/*
 * Holds a nullable tag and a zzlb value, both starting null, and declares itself Comparable.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzlb;

public final class SortableEntry implements Comparable {
    @Nullable
    public Object tag = null;
    public zzlb lastAccessed = null;

    @Override
    public final int compareTo(Object obj) {
        throw null;
    }
}
