package unnamed;

/**
 * An item a scan reports, with the type (the category it was found in); checked marks it for
 * cleaning.
 */
public class BaseScanItem extends CheckableItem {

    /**
     * Stays 0 until the scan that found the item sets it.
     */
    public int type;
}
