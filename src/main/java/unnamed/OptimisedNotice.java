/*
 * A no-argument callback, posted by RefreshPrompt after 4800 ms, that ends the saver run by
 * passing the callback a CleanResult built from two string resources.
 */
package unnamed;

import com.duokelike.box.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptimisedNotice extends Lambda implements Function0 {

    public final Callback2 callback;

    @Override
    public Object invoke() {
        showOptimisedNotice();
        return Unit.INSTANCE;
    }

    public final void showOptimisedNotice() {
        String message = ResourceHelper.resolveString(R.string.standby_time_extended);
        String title = ResourceHelper.resolveString(R.string.optimised);
        callback.onCleanFinished(new CleanResult(16, title, message, 0, 8, null));
    }

    public OptimisedNotice(Callback2 callback) {
        // Arity 0 matches Function0.
        super(0);
        this.callback = callback;
    }

}
