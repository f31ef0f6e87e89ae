/*
 * A zero-argument callable that builds a CleanResult with the optimised title and the cooling-down
 * message and hands it to the callback's onCleanFinished.
 */
package unnamed;

import com.duokelike.box.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptimiseNotifier extends Lambda implements Function0 {
    public final Callback2 callback;

    @Override
    public Object invoke() {
        notifyOptimised();
        return Unit.INSTANCE;
    }

    public final void notifyOptimised() {
        String message = ResourceHelper.resolveString(R.string.device_cooling_down);
        // The result carries type 17 and the two resolved strings; the remaining arguments fill
        // the defaults of CleanResult's constructor.
        this.callback.onCleanFinished(new CleanResult(17, ResourceHelper.resolveString(R.string.optimised), message, 0, 8, null));
    }

    public OptimiseNotifier(Callback2 callback) {
        super(0);
        this.callback = callback;
    }
}
