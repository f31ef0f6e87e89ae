package unnamed;

/**
 * A list part of a single row (a category row of the big file, image and video cleaners).
 */
public final class ItemWrapper extends ExpandableBaseAdapter {

    public final CheckableGroupItem item;

    public ItemWrapper(CheckableGroupItem item) {
        this.item = item;
        // Registered as the only part, so the single group always sits at position 0.
        add(item);
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public Section getGroup(int index) {
        return item;
    }

    @Override
    public int getPosition(Section group) {
        // Returns -1 for any group but the wrapped item, which is compared by identity.
        return group == item ? 0 : -1;
    }
}
