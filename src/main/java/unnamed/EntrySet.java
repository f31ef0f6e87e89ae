/*
 * Presents a SortedArrayMap as a live set of Map.Entry objects; each query and change goes
 * straight to the map, which the set shares rather than copies.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgrj;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {

      public EntrySet(SortedArrayMap sortedArrayMap, zzgrj marker) {
          super();
          this.map = sortedArrayMap;
      }

      /**
       * Skips the write when an equal pair already exists; the key must be Comparable for insert
       * to accept it.
       */
      @Override
      public final boolean add(Object obj) {
          Map.Entry entry = (Map.Entry) obj;
          if (contains(entry)) {
              return false;
          }
          this.map.insert((Comparable) entry.getKey(), entry.getValue());
          return true;
      }

      @Override
      public final void clear() {
          this.map.clear();
      }

      /**
       * True only when the value stored under the entry's key is the same object as the entry's
       * value or equals it.
       */
      @Override
      public final boolean contains(Object o) {
          Map.Entry entry = (Map.Entry) o;
          Object obj = this.map.get(entry.getKey());
          Object value = entry.getValue();
          return obj == value || (obj != null && obj.equals(value));
      }

      @Override
      public final Iterator iterator() {
          return new SmallMapEntryIterator(this.map, null);
      }

      /**
       * Removes the key only when its stored value matches the entry's, so an entry with a
       * mismatched value leaves the map unchanged.
       */
      @Override
      public final boolean remove(Object obj) {
          Map.Entry entry = (Map.Entry) obj;
          if (!contains(entry)) {
              return false;
          }
          this.map.remove(entry.getKey());
          return true;
      }

      @Override
      public final int size() {
          return this.map.size();
      }

        public final SortedArrayMap map;
    }
