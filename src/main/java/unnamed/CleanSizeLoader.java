/*
 * Before deleting app caches, sums getCacheSize of every checked app into a LongHolder, then
 * starts AppCacheTask.deleteAsync on the target list with a callback that reports that sum.
 */
package unnamed;

import com.duokelike.box.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CleanSizeLoader extends CleanActivity2.CleanOperator<List<? extends AppInfo>> {
    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        LongHolder totalSize = new LongHolder();
        for (AppInfo appInfo : getTargetData()) {
            if (appInfo.checked) {
                totalSize.value += appInfo.getCacheSize();
            }
        }
        AppCacheTask appCacheTask = new AppCacheTask();
        ResourceOwner owner = getListener();
        // A listener must be attached before attachView runs; a null one fails here.
        Intrinsics.checkNotNull(owner);
        appCacheTask.deleteAsync(new CallbackWrapper(owner, new CleanResultCallback(callback, totalSize)), getTargetData());
    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
