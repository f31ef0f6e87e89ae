/*
 * Walks a SortedArrayMap's entries in two phases: first the entry list by index, then the overflow
 * map through a lazily made iterator. position is the index of the last list entry returned and
 * starts at -1. Once it passes the list size, calls go to the overflow iterator. canRemove allows
 * one remove per next.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgrh;

import java.util.Iterator;
import java.util.Map;

public final class SmallMapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator overflowIterator;
    public final SortedArrayMap map;
    public int position;

    public SmallMapEntryIterator(SortedArrayMap sortedArrayMap, zzgrh ignored) {
        this.map = sortedArrayMap;
        this.position = -1;
    }

    /**
     * Made on first use and then reused, so overflow iteration keeps its place across calls.
     */
    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = SortedArrayMap.getOverflowMap(this.map).entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.position + 1;
        if (i < SortedArrayMap.getEntryList(this.map).size()) {
            return true;
        }
        // Checking isEmpty first avoids creating the overflow iterator when there is nothing to
        // visit.
        if (SortedArrayMap.getOverflowMap(this.map).isEmpty() || !getOverflowIterator().hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.position + 1;
        this.position = i;
        if (i < SortedArrayMap.getEntryList(this.map).size()) {
            return (Map.Entry) SortedArrayMap.getEntryList(this.map).get(this.position);
        }
        return (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SortedArrayMap.checkMutable(this.map);
            int i = this.position;
            // Example: list size 3, position 1. Entry 1 is removed and position becomes 0, so the
            // next call reads index 1 again, which now holds the entry that followed.
            if (i < SortedArrayMap.getEntryList(this.map).size()) {
                SortedArrayMap.removeEntry(this.map, this.position);
                this.position--;
                return;
            }
            getOverflowIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }
}
