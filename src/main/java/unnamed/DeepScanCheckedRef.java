package unnamed;

/**
 * Same forwarding as GroupCheckedRef, used by the deep scan row.
 */
public final class DeepScanCheckedRef extends FunctionRef implements Callback3 {
    @Override
    public Object invoke(Object param) {
        this.onItemChecked((CheckableGroupItem) param);
        return UnitResult.INSTANCE;
    }

    public final void onItemChecked(CheckableGroupItem item) {
        Preconditions2.checkNotNull(item, "p0");
        ((BaseViewModel) this.receiver).onGroupItemCheckedChanged(item);
    }

    public DeepScanCheckedRef(BaseViewModel viewModel) {
        super(1, viewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }
}
