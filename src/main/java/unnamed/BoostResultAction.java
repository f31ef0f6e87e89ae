/*
 * Builds the final message of a boost and passes it to the callback's onCleanFinished. The summary
 * shows the formatted cleaned size when the screen holds data with a positive size, and a fixed
 * text otherwise.
 */
package unnamed;

import com.duokelike.box.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoostResultAction extends Lambda implements Function0 {

    public final BoostScreen screen;
    public final Callback2 callback;

    public BoostResultAction(BoostScreen screen, Callback2 callback) {
        super(0);
        this.screen = screen;
        this.callback = callback;
    }

    @Override
    public Object invoke() { showResult(); return Unit.INSTANCE; }

    public final void showResult() {
        String summary;
        // No target data, or a cleaned size of 0 or less, falls to boost_perfect; the cast matches
        // BoostScreen's SaverResult type argument.
        if (screen.hasTargetData() && ((SaverResult) screen.getTargetData()).getCleanedSize() > 0L) {
            summary = ResourceHelper.formatResString(R.string.cleaned_mem_fmt,
                    ResourceHelper.formatLongValue(((SaverResult) screen.getTargetData()).getCleanedSize()));
        } else {
            summary = ResourceHelper.resolveString(R.string.boost_perfect);
        }

        String title = ResourceHelper.resolveString(R.string.optimised);
        callback.onCleanFinished(new CleanResult(1, title, summary, 0, 8, null));
    }
}
