package unnamed;

/**
 * A group of list parts. Its rows are the rows of its parts in order; the changes its parts
 * report are passed on to the group holding it, moved by the rows before the part.
 */
public abstract class ExpandableBaseAdapter implements ObservableSection {

    /**
     * The enclosing group, and only one: a later registerObserver replaces it. It is null at the
     * top, so changes stop there.
     */
    private ExpandableBaseAdapter observer;

    public abstract int getGroupCount();

    public abstract Section getGroup(int index);

    /**
     * The index of the part in this group, or -1.
     */
    public abstract int getPosition(Section group);

    @Override
    public void registerObserver(ExpandableBaseAdapter observer) {
        this.observer = observer;
    }

    /**
     * Takes the part's change reports; subclasses list the part itself.
     */
    public void add(Section group) {
        // Only observable parts report changes. Other parts still count in the rows but send no
        // updates.
        if (group instanceof ObservableSection) {
            ((ObservableSection) group).registerObserver(this);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Sums the parts on every call, so the count follows their current sizes.
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public CheckableGroupItem getItem(int position) {
        // Subtracts each part's size in turn. With parts of 3 and 5 rows, row 4 is row 1 of the
        // second part.
        int rest = position;
        for (int i = 0; i < getGroupCount(); i++) {
            Section group = getGroup(i);
            if (rest < group.getItemCount()) {
                return group.getItem(rest);
            }
            rest -= group.getItemCount();
        }
        // Thrown when the position is at or past the total row count.
        throw new IndexOutOfBoundsException("row " + position + " of " + getItemCount());
    }

    /**
     * The position of the part's first row among this group's rows.
     */
    public final int getRowOffset(Section group) {
        int offset = 0;
        // A part that is not in this group gives -1, and so an offset of 0.
        int index = getPosition(group);
        for (int i = 0; i < index; i++) {
            offset += getGroup(i).getItemCount();
        }
        return offset;
    }

    public void onItemRangeChanged(Section group, int positionStart, int itemCount) {
        // Shifts the part's positions to this group's rows. With 4 rows before the part, its rows
        // 2 to 3 become 6 to 7.
        notifyItemRangeChanged(getRowOffset(group) + positionStart, itemCount);
    }

    public void onItemRangeInserted(Section group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getRowOffset(group) + positionStart, itemCount);
    }

    public void onItemRangeRemoved(Section group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getRowOffset(group) + positionStart, itemCount);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        // With no enclosing group, the change goes nowhere.
        if (observer != null) {
            observer.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (observer != null) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (observer != null) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }
}
