/*
 * Static helper that returns the collection a() produces from the given source.
 */
package unnamed;

import java.util.Collection;

public final class CollectionDefaults {
    public static Collection values(com.applovin.exoplayer2.common.a.h source) {
        return source.a();
    }
}
