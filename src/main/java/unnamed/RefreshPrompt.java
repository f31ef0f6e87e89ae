package unnamed;

public final class RefreshPrompt extends AbstractLambda implements Callback {
    public final Callback2 callback;

    @Override
    public Object invoke() {
        runSequence();
        return Unit.INSTANCE;
    }

    public final void runSequence() {
        // Finishes the callback and releases the wake lock before the notice is scheduled 4800 ms
        // later.
        callback.finish();
        WakeLockHelper.INSTANCE.release();
        AppBase.Companion.getInstance().getNavigator().postDelayed(4800L, new OptimisedNotice(callback));
    }

    public RefreshPrompt(Callback2 callback) {
        super(0);
        this.callback = callback;
    }
}
