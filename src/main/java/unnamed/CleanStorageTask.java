package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.duokelike.box.R;

import java.util.List;

public final class CleanStorageTask extends CleanActivity2.CleanOperator<List<? extends CacheEntry>> {
    @Override
    public void attachView(Callback2 callback2) {
        Intrinsics.checkNotNullParameter(callback2, "callback");
        // Sums the sizes of selected entries before deletion starts. The reported total is what
        // was selected, not what deletion confirms.
        LongHolder longHolder = new LongHolder();

        List<CacheEntry> targetData = (List<CacheEntry>) getTargetData();
        for (CacheEntry entry : targetData) {
            if (entry.checked) {
                longHolder.value += entry.getSize();
            }
        }

        StorageScanTask scanTask = new StorageScanTask();
        ResourceOwner listener = getListener();
        // Throws if no listener is attached.
        Intrinsics.checkNotNull(listener);
        scanTask.deleteAsync(new CallbackWrapper(listener, new CleanStorageCallback(callback2, longHolder)), getTargetData());
    }


    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
