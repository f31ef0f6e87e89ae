package unnamed;

/**
 * A part of a list that tells the group holding it when its rows change.
 */
public interface ObservableSection extends Section {

    /**
     * Called by the group that takes this part in, so that it can be told of row changes.
     */
    void registerObserver(ExpandableBaseAdapter observer);
}
