/*
 * Sums the sizes of the files to clean to build the result message, then launches the clean
 * through TaskLauncher with a CleanCallback that carries that message.
 */
package unnamed;

import com.duokelike.box.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CleanTask extends CleanActivity2.CleanOperator<List<? extends FileBean>> {
    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }

    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNull(callback, "callback");
        long totalSize = 0L;
        for (FileBean file : this.getTargetData()) {
            totalSize += file.size;
        }
        String message;
        // For example, files of 1024 and 2048 bytes give 3072, which is formatted into
        // cleaned_storage_fmt; an empty list or all-zero sizes give boost_perfect.
        if (totalSize == 0L) {
            message = ResourceHelper.resolveString(R.string.boost_perfect);
        } else {
            message = ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(totalSize));
        }
        TaskLauncher taskLauncher = new TaskLauncher();
        ResourceOwner owner = this.getListener();
        // Fails when getListener returns null.
        Intrinsics.checkNotNull(owner);
        taskLauncher.launch(new CallbackWrapper(owner, new CleanCallback(callback, message)), this.getTargetData());
    }
}
