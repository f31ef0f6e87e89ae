/*
 * Callback that, once cleaning finishes, runs the default handling and then passes the wrapped
 * callback a fixed CleanResult of type 21 built from the clean_result and no_privacy_risk strings.
 */
package unnamed;

import com.duokelike.box.R;

public final class CleaningLoadCallback extends DefaultCallback {
    public final Callback2 callback;

    public CleaningLoadCallback(Callback2 callback) {
        super(null, 1, null);
        this.callback = callback;
    }

    @Override
    public void onCleanFinished(Object obj) {
        super.onCleanFinished(obj);
        callback.onCleanFinished(new CleanResult(21, ResourceHelper.resolveString(R.string.clean_result), ResourceHelper.resolveString(R.string.no_privacy_risk), 0, 8, null));
    }
}
