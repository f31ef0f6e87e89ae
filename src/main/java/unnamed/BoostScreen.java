package unnamed;

import android.graphics.Color;

import com.duokelike.box.R;
import kotlin.jvm.internal.Intrinsics;

public final class BoostScreen extends CleanActivity2.CleanOperator<SaverResult> {

    /**
     * The animation plays once, with software rendering.
     */
    public BoostScreen() { setLooping(false); setSoftwareRender(true); }

    @Override
    public int getBackgroundColor() { return Color.parseColor("#0a1825"); }

    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The boost work starts from a timer callback after a delay of 1 ms, not inside attachView.
        AppBase.Companion.getInstance().getNavigator().postDelayedCallback(1L, new BoostDelayAction(callback, this));
    }

    @Override
    public int getAnimationRes() { return R.raw.anim_x_boosting; }
}
