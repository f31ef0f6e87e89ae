/*
 * A zero-argument callable that, when invoked, signals onEmpty on the callback, runs the device
 * optimizer, then schedules an OptimiseNotifier for the same callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoolingDownTask extends Lambda implements Function0 {
    public final Callback2 callback;

    @Override
    public Object invoke() {
        runCoolingDown();
        return Unit.INSTANCE;
    }

    public final void runCoolingDown() {
        this.callback.onEmpty();
        DeviceOptimizer.INSTANCE.optimize();
        // The finish notice is posted with a delay of 3200, so onEmpty always reaches the callback
        // before the result does.
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(3200L, new OptimiseNotifier(this.callback));
    }

    public CoolingDownTask(Callback2 callback) {
        super(0);
        this.callback = callback;
    }
}
