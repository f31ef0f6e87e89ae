/*
 * Iterates a zzgvf by first returning the items already cached in its zza list. It then pulls each
 * further item from zzb and appends it to zza, so later iterators see the same items again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvf;

import java.util.Iterator;

public final class LazyListIterator implements Iterator {

    public final zzgvf source;
    public int index;

    public LazyListIterator(zzgvf source) {
        this.source = source;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < source.zza.size() || source.zzb.hasNext();
    }

    @Override
    public final Object next() {
        if (index < source.zza.size()) {
            return source.zza.get(index++);
        }
        source.zza.add(source.zzb.next());
        // After the append the index is below the new size, so the recursive call returns the
        // fetched item.
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
