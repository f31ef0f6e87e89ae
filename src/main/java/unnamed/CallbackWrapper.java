package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands each call on to the delegate on the main thread, and only while the owner's screen lives;
 * calls that arrive after the screen is gone are dropped.
 */
public final class CallbackWrapper implements Callback2 {

    /**
     * One handler on the main looper serves every wrapper, and calls posted through it run in the
     * order posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ResourceOwner owner;
    private final Callback2 delegate;

    public CallbackWrapper(ResourceOwner owner, Callback2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    private void post(Runnable call) {
        MAIN.post(() -> {
            // Checked when the call runs, not when it is posted, so a screen closed in between
            // gets nothing; a dropped call is never retried.
            if (IntentLauncher.INSTANCE.isActive(owner)) {
                call.run();
            }
        });
    }

    @Override
    public void onLoadResult(int taskId, String taskName, Object result) {
        post(() -> delegate.onLoadResult(taskId, taskName, result));
    }

    @Override
    public void onProgressUpdate(int taskId, String taskName) {
        post(() -> delegate.onProgressUpdate(taskId, taskName));
    }

    @Override
    public void onEmpty() {
        post(delegate::onEmpty);
    }

    @Override
    public void onCleanFinished(Object result) {
        post(() -> delegate.onCleanFinished(result));
    }
}
