/*
 * Clean step for a list of scan results. attachView sums the sizes of the checked items, then
 * starts an asynchronous clean of the target list. It passes that total to the completion callback
 * through a wrapper around the listener. It also supplies the screen's background colour and
 * cleaning animation.
 */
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
        // The holder collects the bytes of checked items only, though the whole target list is
        // handed to the cleaner.
        LongHolder holder = new LongHolder();
        for (ScanResultItem scanResultItem : getTargetData()) {
            if (scanResultItem.checked) {
                holder.value += scanResultItem.getSize();
            }
        }
        ResourceOwner listener = getListener();
        // A listener must be set before attachView runs, or this check throws.
        Intrinsics.checkNotNull(listener);
        JunkCleaner.instance.cleanAsync(getTargetData(), new CallbackWrapper(listener, new CleanCallback(callback, holder)));
    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
