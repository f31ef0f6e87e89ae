/*
 * Clean step that plays the anim_x_cleaning animation and, in attachView, starts an asynchronous
 * ClipboardCleanTask delete whose completion is routed through CallbackWrapper and
 * CleaningLoadCallback back to the given callback.
 */
package unnamed;

import com.duokelike.box.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CleaningAnimationLoader extends CleanActivity2.CleanOperator<List<? extends FileBean>> {
    @Override
    public int getAnimationRes() {
        return R.raw.anim_x_cleaning;
    }

    @Override
    public void attachView(Callback2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ClipboardCleanTask task = new ClipboardCleanTask();
        ResourceOwner listener = getListener();
        // attachView needs a listener already set; a null one throws here.
        Intrinsics.checkNotNull(listener);
        task.deleteAsync(new CallbackWrapper(listener, new CleaningLoadCallback(callback)), new Object());
    }
}
