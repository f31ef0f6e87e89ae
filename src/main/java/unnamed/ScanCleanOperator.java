package unnamed;

import com.duokelike.box.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The security scan's result (clean types 22 and 26): nothing is left to clean, so it reports
 * that there is no privacy risk. It needs no target data.
 */
public final class ScanCleanOperator extends CleanActivity2.CleanOperator<Object> {

    @Override
    public void attachView(Callback2 callback) {
        // Fails at once on a null callback, rather than later inside the delayed call.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The result comes after a 1 ms delay, so it arrives after attachView has returned, not
        // during it.
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(1L, () -> {
            callback.onCleanFinished(new CleanResult(26, ResourceHelper.resolveString(R.string.clean_result), ResourceHelper.resolveString(R.string.no_privacy_risk), 0, 8, null));
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }
}
