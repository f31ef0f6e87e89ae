package unnamed;

/**
 * Forwards a group row's checked change to the view model's onGroupItemCheckedChanged; invoke
 * always returns UnitResult.INSTANCE.
 */
public final class GroupCheckedRef extends FunctionRef implements Callback3 {
    @Override
    public Object invoke(Object param) {
        this.onItemChecked((CheckableGroupItem) param);
        return UnitResult.INSTANCE;
    }

    public final void onItemChecked(CheckableGroupItem item) {
        Preconditions2.checkNotNull(item, "p0");
        ((BaseViewModel) this.receiver).onGroupItemCheckedChanged(item);
    }

    public GroupCheckedRef(BaseViewModel viewModel) {
        super(1, viewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }
}
