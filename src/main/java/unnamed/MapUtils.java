/*
 * Static helpers over zzgqa maps. mergeMaps copies source into target with zzd, first swapping
 * target for target.zzb() when target.zze() is false, and returns the map that received the
 * entries. isMutable returns the negation of zze().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpz;
import com.google.android.gms.internal.ads.zzgqa;

import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static final int findFirstEntry(int i, Object obj, Object obj2) {
        zzgqa map = (zzgqa) obj;
        zzgpz defaultEntry = (zzgpz) obj2;
        // An empty map returns 0.
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    public static final boolean isMutable(Object obj) {
        return !((zzgqa) obj).zze();
    }

    public static final Object mergeMaps(Object obj, Object obj2) {
        zzgqa target = (zzgqa) obj;
        zzgqa source = (zzgqa) obj2;
        // An empty source returns target as passed, with no zzb or zzd call.
        if (!source.isEmpty()) {
            if (!target.zze()) {
                target = target.zzb();
            }
            target.zzd(source);
        }
        // Callers must keep the returned map, since it can be a different object from the target
        // passed in.
        return target;
    }
}
