/*
 * Kotlin function reference that casts each invoked item to CheckableGroupItem and passes it to
 * onGroupItemCheckedChanged on the view model held as its receiver; invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        onItemChecked((CheckableGroupItem) item);
        return Unit.INSTANCE;
    }

    public final void onItemChecked(CheckableGroupItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        BaseViewModel viewModel = (BaseViewModel) this.receiver;
        viewModel.onGroupItemCheckedChanged(item);
    }

    public CheckedChangeHandler(BaseViewModel viewModel) {
        // Arity 1, the bound receiver, and the target method's name and JVM signature describe
        // this reference to Kotlin.
        super(1, viewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }
}
