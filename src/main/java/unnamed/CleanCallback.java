/*
 * Turns a finished clean into a CleanResult for the wrapped Callback2, using either a fixed
 * message or a size read from a LongHolder.
 */
package unnamed;

import com.duokelike.box.R;

public final class CleanCallback extends DefaultCallback {
    public final Callback2 callback;
    public final String text;
    public final LongHolder holder;

    public CleanCallback(Callback2 callback, String text) {
        super(null, 1, null);
        this.callback = callback;
        this.text = text;
        this.holder = null;
    }

    public CleanCallback(Callback2 callback, LongHolder holder) {
        super(null, 1, null);
        this.callback = callback;
        this.text = null;
        this.holder = holder;
    }

    @Override
    public void onCleanFinished(Object result) {
        super.onCleanFinished(result);
        // A null holder takes the text path with code 19; the holder constructor given null also
        // ends here, with null text.
        if (this.holder == null) {
            this.callback.onCleanFinished(new CleanResult(19, ResourceHelper.resolveString(R.string.clean_result), this.text, 0, 8, null));
            return;
        }
        String title = ResourceHelper.resolveString(R.string.clean_result);
        // holder.value is read only now, when the clean finishes, and is shown as a formatted size
        // under code 999.
        String desc = ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(this.holder.value));
        this.callback.onCleanFinished(new CleanResult(999, title, desc, 0, 8, null));
    }
}
