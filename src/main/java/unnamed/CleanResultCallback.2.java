package unnamed;

import com.duokelike.box.R;

/**
 * 清理结果回调。
 *
 */
public final class CleanResultCallback extends DefaultCallback {

    public final Callback2 callback;

    public final String message;

    /**
     * The message is fixed when built and is passed as-is into the CleanResult on success.
     */
    public CleanResultCallback(Callback2 callback, String message) {
        super(null, 1, null);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onSuccess(Object data) {
        // The parent handler runs first, then the caller gets a CleanResult with type 13 and the
        // clean_result title.
        super.onSuccess(data);
        callback.onComplete(
                new CleanResult(
                        13,
                        ResourceHelper.getString(R.string.clean_result),
                        message, 0,
                        8,
                        null
                )
        );
    }
}
