package unnamed;

import com.duokelike.box.R;

/**
 * Reports the cleaning result using the total that was computed before cleaning.
 */
public final class CleanCallback extends DefaultCallback {
    public final Callback2 callback;
    public final LongHolder holder;

    public CleanCallback(Callback2 callback, LongHolder holder) {
        super(null, 1, null);
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The base handling runs before the result is sent on.
        super.onSuccess(o);
        Callback2 resultCallback = this.callback;
        String title = ResourceHelper.resolveString(R.string.clean_result);
        // The amount shown is the pre-summed holder value, not a count of what was actually
        // removed.
        String desc = ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(this.holder.value));
        resultCallback.onSuccess(new CleanResult(999, title, desc, 0, 8, null));
    }
}
