/*
 * Runs once the 1 ms timer from BoostScreen.attachView fires: it calls onEmpty on the callback,
 * runs DeviceOptimizer.optimize, then schedules BoostResultAction with the same screen and
 * callback to report the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoostDelayAction extends Lambda implements Function0 {

    public final Callback2 callback;
    public final BoostScreen screen;

    public BoostDelayAction(Callback2 callback, BoostScreen screen) {
        super(0);
        this.callback = callback;
        this.screen = screen;
    }

    @Override
    public Object invoke() { runBoost(); return Unit.INSTANCE; }

    public final void runBoost() {
        callback.onEmpty();
        DeviceOptimizer.INSTANCE.optimize();

        // The result is shown 3200 ms after the optimisation started.
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(3200L, new BoostResultAction(screen, callback));
    }
}
