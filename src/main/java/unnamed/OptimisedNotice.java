package unnamed;

import com.duokelike.box.R;

public final class OptimisedNotice extends AbstractLambda implements Callback {

    public final Callback2 callback;

    @Override
    public Object invoke() {
        showOptimisedNotice();
        return Unit.INSTANCE;
    }

    public final void showOptimisedNotice() {
        String original = ResourceHelper.getString(R.string.standby_time_extended);
        String title = ResourceHelper.getString(R.string.optimised);
        // The title and the extended standby text are passed to the result in that order.
        callback.deliver(new CleanResult(16, title, original, 0, 8, null));
    }

    public OptimisedNotice(Callback2 callback) {
        super(0);
        this.callback = callback;
    }

}
