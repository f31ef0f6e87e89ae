/*
 * Bidirectional list iterator over positions 0 to size-1 that tracks a cursor and leaves element
 * lookup to subclasses through get. next reads at the cursor and then advances it, while previous
 * steps back first and then reads, so the cursor sits between elements.
 */
package unnamed;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public abstract class BoundedListIterator<E> extends zzak<E> {
    public final int size;
    /**
     * Cursor from 0 to size; nextIndex returns it and previousIndex returns one less.
     */
    public int index;

    public BoundedListIterator(int size, int index) {
        // The starting index is checked against size before any state is set.
        zzs.zzb(index, size, "index");
        this.size = size;
        this.index = index;
    }

    public abstract E get(int position);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int position = this.index;
            // Post-increment: with index 2, next returns get(2) and leaves index at 3.
            this.index = position + 1;
            return get(position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // Decrement before reading: with index 3, previous returns get(2) and leaves index at
            // 2.
            int position = this.index - 1;
            this.index = position;
            return get(position);
        }
        throw new NoSuchElementException();
    }
}
