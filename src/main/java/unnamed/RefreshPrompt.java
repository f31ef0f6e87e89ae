/*
 * Second step of the saver sequence: invoke signals the callback as empty, releases the wake lock,
 * then schedules OptimisedNotice 4800 ms later through the navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPrompt extends Lambda implements Function0 {
    public final Callback2 callback;

    @Override
    public Object invoke() {
        runSequence();
        return Unit.INSTANCE;
    }

    public final void runSequence() {
        callback.onEmpty();
        WakeLockHelper.INSTANCE.release();
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(4800L, new OptimisedNotice(callback));
    }

    public RefreshPrompt(Callback2 callback) {
        super(0);
        this.callback = callback;
    }
}
