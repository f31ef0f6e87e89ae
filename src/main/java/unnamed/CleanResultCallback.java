/*
 * Turns the end of a clean into a CleanResult for a Callback2: built with a LongHolder it reports
 * the freed size, and built with a String it reports that message.
 */
package unnamed;

import com.duokelike.box.R;

/**
 * 清理结果回调。
 *
 */
public final class CleanResultCallback extends DefaultCallback {

    public final Callback2 callback;

    public final LongHolder sizeHolder;

    public final String message;

    /**
     * The holder is read only when the clean finishes, so sizes added to it after construction
     * still count.
     */
    public CleanResultCallback(Callback2 callback, LongHolder sizeHolder) {
        super(null, 1, null);
        this.callback = callback;
        this.sizeHolder = sizeHolder;
        this.message = null;
    }

    public CleanResultCallback(Callback2 callback, String message) {
        super(null, 1, null);
        this.callback = callback;
        this.sizeHolder = null;
        this.message = message;
    }

    @Override
    public void onCleanFinished(Object value) {
        super.onCleanFinished(value);
        if (this.sizeHolder != null) {
            // The size path is taken whenever a holder is present; its type is 11 and its text
            // fills cleaned_storage_fmt with formatLongValue of the holder's value.
            this.callback.onCleanFinished(new CleanResult(11, ResourceHelper.resolveString(R.string.clean_result), ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(this.sizeHolder.value)), 0, 8, null));
            return;
        }
        // The caller gets a CleanResult with type 13 and the clean_result title.
        callback.onCleanFinished(
                new CleanResult(
                        13,
                        ResourceHelper.resolveString(R.string.clean_result),
                        message, 0,
                        8,
                        null
                )
        );
    }
}
