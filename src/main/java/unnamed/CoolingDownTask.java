package unnamed;

public final class CoolingDownTask extends AbstractLambda implements Callback {
    public final BaseCallback callback;

    @Override
    public Object invoke() {
        runCoolingDown();
        return UnitValue.INSTANCE;
    }

    /**
     * Order is onStart, then a synchronous optimize, then the result 3200 ms later.
     */
    public final void runCoolingDown() {
        this.callback.onStart();
        DeviceOptimizer.INSTANCE.optimize();
        AppHolder.Companion.getInstance().getScheduler().runDelayed(3200L, new OptimiseNotifier(this.callback));
    }

    public CoolingDownTask(BaseCallback callback) {
        super(0);
        this.callback = callback;
    }
}
