package unnamed;

/**
 * An item of the cleaners' lists that the user checks for cleaning.
 */
public class CheckableItem {

    /**
     * Set while the user has the item ticked for cleaning; starts unchecked.
     */
    public boolean checked;
}
