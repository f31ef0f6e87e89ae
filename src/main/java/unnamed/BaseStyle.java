package unnamed;

/**
 * The item a group header row shows: it has only the header's checked state.
 */
public class BaseStyle extends CheckableItem {
}
