package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item animator whose add animation runs with the interpolator set here
 * (ImageLoader.createItemAnimator). The other animations keep RecyclerView's defaults.
 */
public abstract class InterpolatedItemAnimator extends DefaultItemAnimator {

    /**
     * Null, the start value, keeps RecyclerView's default interpolator for the add animation.
     */
    private Interpolator interpolator;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // super resets the view's animator to the default interpolator first.
        boolean pending = super.animateAdd(holder);
        // Set after super so this interpolator wins; the remove, move and change animations are
        // left untouched.
        if (interpolator != null) {
            holder.itemView.animate().setInterpolator(interpolator);
        }
        return pending;
    }
}
