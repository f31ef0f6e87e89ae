/*
 * Adds a slide to the base add animation: animateAdd parks the new row left of its place,
 * onAddStarting slides it back as the fade begins, and onAddFinished clears the offset.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * New list items slide in from the left while they fade in.
 */
public class SlideInItemAnimator extends InterpolatedItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateAdd(holder);
        // For example, a 1080-pixel row starts at -1080, while a row whose width is still 0 gets
        // no slide.
        holder.itemView.setTranslationX(-holder.itemView.getWidth());
        return pending;
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder holder) {
        ObjectAnimator slide = ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_X, 0f);
        slide.setDuration(getAddDuration());
        slide.setInterpolator(getInterpolator());
        slide.start();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(0f);
    }
}
