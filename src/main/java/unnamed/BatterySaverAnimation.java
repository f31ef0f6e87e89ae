/*
 * Plays a looping raw animation with software rendering on the saver screen; start waits 1 ms and
 * runs RefreshPrompt, which signals the callback and then, after 4800 ms, runs OptimisedNotice to
 * report the result.
 */
package unnamed;

import android.graphics.Color;

import com.duokelike.box.R;
import kotlin.jvm.internal.Intrinsics;

public final class BatterySaverAnimation extends PowerSavingPage.SaverOperator<SaverResult> {

    public BatterySaverAnimation() {
        setLooping(true);
        setSoftwareRender(true);
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#40C075");
    }

    @Override
    public void start(Callback2 callback) {
        Intrinsics.checkNotNull(callback, "callback");
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(1L, new RefreshPrompt(callback));
    }


    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_battery_saver;
    }
}
