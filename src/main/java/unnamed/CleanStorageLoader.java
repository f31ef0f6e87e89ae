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
        List<?> list = (List<?>) getTargetData();
        long size = 0L;
        for (Object obj : list) {
            FileBean fileBean = (FileBean) obj;
            if (fileBean.checked) {
                size += fileBean.size;
            }
        }
        String format;
        if (size == 0L) {
            format = ResourceHelper.resolveString(R.string.boost_perfect);
        } else {
            format = ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(size));
        }
        TaskDispatcher helper = new TaskDispatcher();
        Object listener = getListener();
        // The listener must be set before attachView, and is cast to ResourceOwner for the
        // wrapper.
        Intrinsics.checkNotNull(listener);
        helper.execute(
                new CallbackWrapper((ResourceOwner) listener,
                        new CleanResultCallback(callback, format)
                ),
                getTargetData()
        );
    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
