/*
 * Cleaning step for a list of FileBeans: it sums the sizes of checked items, builds a result
 * message from that total, and hands the list to a TaskDispatcher along with a wrapped result
 * callback.
 */
package unnamed;

import com.duokelike.box.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 清理内部存储任务。
 *
 */
public final class CleanStorageLoader extends CleanActivity2.CleanOperator<List<? extends FileBean>> {

    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        long size = 0L;
        for (FileBean fileBean : getTargetData()) {
            if (fileBean.checked) {
                size += fileBean.size;
            }
        }
        String message;
        // A zero total, whether from an empty list or from nothing being checked, shows the
        // boost-perfect text instead of a formatted size.
        if (size == 0L) {
            message = ResourceHelper.resolveString(R.string.boost_perfect);
        } else {
            message = ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(size));
        }
        TaskDispatcher dispatcher = new TaskDispatcher();
        ResourceOwner listener = getListener();
        // The listener must be set before attachView.
        Intrinsics.checkNotNull(listener);
        // The whole target list is dispatched, not just the checked items; the message is fixed
        // before dispatch and carried by CleanResultCallback.
        dispatcher.execute(new CallbackWrapper(listener, new CleanResultCallback(callback, message)), getTargetData());
    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
