package unnamed;

import com.duokelike.box.R;

/**
 * When the clean task succeeds, reports a result of type 19 that carries the message built
 * beforehand.
 */
public final class CleanCallback extends DefaultCallback {
    public final Callback2 callback;
    public final String text;

    public CleanCallback(Callback2 callback, String text) {
        super(null, 1, null);
        this.callback = callback;
        this.text = text;
    }


    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        this.callback.onSuccess(new CleanResult(19, ResourceHelper.getString(R.string.clean_result), this.text, 0, 8, null));
    }
}
