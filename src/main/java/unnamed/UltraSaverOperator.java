/*
 * A power-saving page operator that shows a looping snowing animation on a blue background; start
 * schedules a CoolingDownTask, which runs the optimizer and later reports the result to the
 * callback.
 */
package unnamed;

import android.graphics.Color;

import com.duokelike.box.R;
import kotlin.jvm.internal.Intrinsics;

public final class UltraSaverOperator extends PowerSavingPage.SaverOperator<SaverResult> {
    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_snowing;
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#147cf8");
    }

    public UltraSaverOperator() {
        super.setLooping(true);
        super.setSoftwareRender(true);
    }

    @Override
    public void start(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The delay of 1 queues the work on the navigator instead of running it within start.
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(1L, new CoolingDownTask(callback));
    }
}
