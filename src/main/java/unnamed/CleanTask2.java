package unnamed;

import android.graphics.Color;

import com.duokelike.box.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CleanTask2 extends CleanActivity2.CleanOperator<List<? extends ScanResultItem>> {
    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#0a1825");
    }

    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Total size of checked items, summed before cleaning starts and later shown as the amount
        // cleaned.
        LongHolder holder = new LongHolder();
        List<? extends ScanResultItem> targetData = getTargetData();
        for (ScanResultItem scanResultItem : targetData) {
            if (scanResultItem.checked) {
                holder.value += scanResultItem.getSize();
            }
        }
        JunkCleaner cleaner = JunkCleaner.instance;
        // The list is fetched again here and must be the same one the total was summed from.
        List<? extends ScanResultItem> sourceData = getTargetData();

        // 获取 listener
        ResourceOwner listener = getListener();

        // A null listener fails here, before any cleaning is started.
        Intrinsics.checkNotNull(listener);
        CleanCallback cleanCallback = new CleanCallback(callback, holder);

        // 创建 CallbackWrapper 并传递
        Callback2 newWrapper = new CallbackWrapper(listener, cleanCallback);

        cleaner.cleanAsync(sourceData, newWrapper);

    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
