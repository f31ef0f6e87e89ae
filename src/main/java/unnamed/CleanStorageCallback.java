/*
 * Wraps a Callback2 so that, when cleaning finishes, it reports a result whose text shows the byte
 * total held in sum.
 */
package unnamed;

import com.duokelike.box.R;

public final class CleanStorageCallback extends DefaultCallback {
    public final Callback2 callback;
    public final LongHolder sum;

    public CleanStorageCallback(Callback2 callback, LongHolder sum) {
        super(null, 1, null);
        this.callback = callback;
        this.sum = sum;
    }

    @Override
    public void onCleanFinished(Object obj) {
        super.onCleanFinished(obj);
        // sum is read when cleaning ends, not at construction, so the text shows whatever the
        // LongHolder holds at that point.
        this.callback.onCleanFinished(new CleanResult(9, ResourceHelper.resolveString(R.string.clean_result), ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(this.sum.value)), 0, 8, null));
    }
}
