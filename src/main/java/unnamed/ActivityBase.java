/*
 * Base for screens built on a component host: construction makes the app singleton prepare itself,
 * then stores the view model it returns so subclasses reach it through getViewModel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("Registered")
public abstract class ActivityBase extends ResourceOwner {

    public final SharedViewModel viewModel;

    public ActivityBase(ComponentHost componentHost) {
        super(componentHost);
        Intrinsics.checkNotNullParameter(componentHost, "component");
        // prepare() runs before getViewModel(), so the view model is read only after the app has
        // set itself up.
        AppBase.Companion.getInstance().prepare();
        this.viewModel = AppBase.Companion.getInstance().getViewModel();
    }


    public View getRootView() {
        // The root view is the decor view of the window from requireWindow().
        return requireWindow().getDecorView();
    }

    public final SharedViewModel getViewModel() {
        return this.viewModel;
    }

}
