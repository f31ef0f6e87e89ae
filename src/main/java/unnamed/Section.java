package unnamed;

/**
 * A part of a cleaner list: one row, or a group of parts whose rows follow one another.
 */
public interface Section {

    /**
     * The number of rows this part shows now (a collapsed group shows only its header).
     */
    int getItemCount();

    /**
     * The row at the position, counted from this part's first row.
     */
    CheckableGroupItem getItem(int position);
}
