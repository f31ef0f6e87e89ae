package unnamed;

import com.duokelike.box.R;

/**
 * Final step of the cooling-down sequence; it delivers exactly one result to the callback.
 */
public final class OptimiseNotifier extends AbstractLambda implements Callback {
    public final BaseCallback callback;

    @Override
    public Object invoke() {
        notifyOptimised();
        return UnitValue.INSTANCE;
    }

    public final void notifyOptimised() {
        String message = ResourceHelper.resolveString(R.string.device_cooling_down);
        // Both strings are resolved from resources when the result is sent, not when the notifier
        // is created.
        this.callback.onResult(new CleanResult(17, ResourceHelper.resolveString(R.string.optimised), message, 0, 8, null));
    }

    public OptimiseNotifier(BaseCallback callback) {
        super(0);
        this.callback = callback;
    }
}
