package unnamed;

/**
 * Function reference that forwards a group item's checked change to the bound BaseViewModel, the
 * receiver given to the constructor. invoke always returns the Unit value.
 */
public final class GroupItemCheckedAdapter extends BoundFunctionRef implements ClickHandler {

    public final void onGroupItemChecked(CheckableGroupItem checkableGroupItem) {
        NullChecks.checkParameter(checkableGroupItem, "p0");
        ((BaseViewModel) receiver).onGroupItemCheckedChanged(checkableGroupItem);
    }

    @Override
    public Object invoke(Object p0) {
        onGroupItemChecked((CheckableGroupItem) p0);
        return UnitValue.INSTANCE;
    }

    public GroupItemCheckedAdapter(BaseViewModel baseViewModel) {
        super(1, baseViewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }
}
