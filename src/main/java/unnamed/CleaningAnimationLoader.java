package unnamed;

import com.duokelike.box.R;

import java.util.List;

public final class CleaningAnimationLoader extends CleanActivity2.CleanOperator<List<? extends FileBean>> {
    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }

    @Override
    public void attachView(Callback2 callback) {
        NullChecks.checkParameter(callback, "callback");
        CleanTask task = new CleanTask();
        OperationListener listener = getListener();
        NullChecks.checkNotNull(listener);
        task.execute(new CallbackWrapper(listener, new CleaningLoadCallback(callback)), new Object());
    }
}
