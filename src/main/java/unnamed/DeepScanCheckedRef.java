/*
 * Kotlin function reference bound to a BaseViewModel and given to the deep-scan row, so that a
 * check change calls the model's onGroupItemCheckedChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeepScanCheckedRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object param) {
        // The argument must be a CheckableGroupItem or the cast throws ClassCastException; the
        // result is always Unit.
        this.onItemChecked((CheckableGroupItem) param);
        return Unit.INSTANCE;
    }

    public final void onItemChecked(CheckableGroupItem item) {
        Intrinsics.checkNotNull(item, "p0");
        ((BaseViewModel) this.receiver).onGroupItemCheckedChanged(item);
    }

    public DeepScanCheckedRef(BaseViewModel viewModel) {
        super(1, viewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }
}
