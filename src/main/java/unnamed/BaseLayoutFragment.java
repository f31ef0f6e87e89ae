/*
 * Base fragment whose view is inflated from the layout id that each subclass returns.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLayoutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves the container to supply only layout parameters; the view is
        // returned rather than attached.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    public abstract int getLayoutId();
}
