/*
 * Immutable key made of a name and two flags; equals and hashCode both use all three fields.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CacheKey {
    public final String name;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public CacheKey(String name, boolean primaryFlag, boolean secondaryFlag) {
        this.name = name;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class and compares names with TextUtils.equals, which tolerates null
        // names.
        if (obj != null && obj.getClass() == CacheKey.class) {
            CacheKey other = (CacheKey) obj;
            if (TextUtils.equals(this.name, other.name) && this.primaryFlag == other.primaryFlag && this.secondaryFlag == other.secondaryFlag) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean hash values 1231 for true and 1237 for false, and needs a non-null
        // name. Example: name "a" (hash 97), true, false gives ((97+31)*31+1231)*31+1237 = 162406.
        return ((((this.name.hashCode() + 31) * 31) + (true != this.primaryFlag ? 1237 : 1231)) * 31) + (true == this.secondaryFlag ? 1231 : 1237);
    }
}
