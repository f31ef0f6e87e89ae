/*
 * Deletes the checked cache entries. attachView totals their sizes, starts
 * StorageScanTask.deleteAsync on the target data and lets CleanStorageCallback report that total
 * when deletion ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.duokelike.box.R;

import java.util.List;

public final class CleanStorageTask extends CleanActivity2.CleanOperator<List<? extends CacheEntry>> {
    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only checked entries count, e.g. checked sizes 100 and 250 with an unchecked 400 give
        // 350.
        LongHolder totalSize = new LongHolder();
        for (CacheEntry entry : getTargetData()) {
            if (entry.checked) {
                totalSize.value += entry.getSize();
            }
        }

        StorageScanTask scanTask = new StorageScanTask();
        ResourceOwner listener = getListener();
        // getListener must already be set when attachView runs, or checkNotNull throws.
        Intrinsics.checkNotNull(listener);
        scanTask.deleteAsync(new CallbackWrapper(listener, new CleanStorageCallback(callback, totalSize)), getTargetData());
    }


    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
