/*
 * Function object that forwards a group item's checked-state change to onGroupItemCheckedChanged
 * on the view model it holds as its bound receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemCheckedAdapter extends FunctionReferenceImpl implements Function1 {
    public GroupItemCheckedAdapter(BaseViewModel baseViewModel) {
        super(1, baseViewModel, BaseViewModel.class, "onGroupItemCheckedChanged", "onGroupItemCheckedChanged(Lcom/alvinex/base/CheckableGroupItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onItemChecked((CheckableGroupItem) obj);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null item before the call; invoke casts its argument, so a non-group argument
     * fails with a ClassCastException.
     */
    public final void onItemChecked(CheckableGroupItem item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((BaseViewModel) receiver).onGroupItemCheckedChanged(item);
    }
}
