package unnamed;

import com.duokelike.box.R;

public final class CleanResultCallback extends DefaultCallback {

    public final Callback2 callback;

    public final LongHolder sizeHolder;

    public CleanResultCallback(Callback2 callback, LongHolder sizeHolder) {
        super(null, 1, null);
        this.callback = callback;
        this.sizeHolder = sizeHolder;
    }

    /**
     * The size shown is the total summed before deletion, not one measured afterwards.
     */
    @Override
    public void onSuccess(Object value) {
        super.onSuccess(value);
        this.callback.onSuccess(new CleanResult(11, ResourceHelper.resolveString(R.string.clean_result), ResourceHelper.formatResString(R.string.cleaned_storage_fmt, ResourceHelper.formatLongValue(this.sizeHolder.value)), 0, 8, null));
    }
}
