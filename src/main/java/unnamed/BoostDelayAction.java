package unnamed;

public final class BoostDelayAction extends AbstractLambda implements Callback {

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
        // Loading is shown before optimize runs.
        callback.showLoading();
        DeviceOptimizer.INSTANCE.optimize();

        AppBase instance = AppBase.Companion.getInstance();
        AppTimer timer = instance.getTimer();
        // The result is shown 3200 after the optimisation started.
        timer.runDelayed(3200L, new BoostResultAction(screen, callback));
    }
}
