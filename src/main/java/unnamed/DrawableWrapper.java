/*
 * Wraps an optional inner Drawable: drawing goes to it, its bounds follow this wrapper's bounds,
 * and its invalidate and schedule requests go up through this wrapper's own callback. Swapping the
 * inner drawable detaches the old one's callback, attaches this wrapper to the new one, and then
 * reapplies the stored bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableWrapper extends Drawable
        implements Drawable.Callback {
 @Nullable public Drawable wrappedDrawable;
 public final Rect bounds = new Rect();

 /**
  * Copies the stored rect onto the inner drawable, if one is set, and always requests a redraw.
  * Both a swap and a bounds change end here.
  */
 public final void updateBounds() {
  if (wrappedDrawable != null) {
   wrappedDrawable.setBounds(bounds);
  }
  invalidateSelf();
 }

 public void setWrappedDrawable(Drawable wrappedDrawable) {
  // Detaching the old child first stops its later invalidations from still reaching this wrapper.
  if (this.wrappedDrawable != null) {
   this.wrappedDrawable.setCallback(null);
  }
  this.wrappedDrawable = wrappedDrawable;
  if (wrappedDrawable != null) {
   wrappedDrawable.setCallback(this);
  }
  updateBounds();
 }

 public void draw(@NonNull Canvas canvas) {
  // Requires an inner drawable to be set before any draw.
  wrappedDrawable.draw(canvas);
 }

 public void setAlpha(int alpha) {
 }

 public void setColorFilter(@Nullable ColorFilter colorFilter) {
 }

 public int getOpacity() {
  // -1 is PixelFormat.TRANSLUCENT, whatever the inner drawable's own opacity.
  return -1;
 }

 public void invalidateDrawable(@NonNull Drawable who) {
  invalidateSelf();
 }

 public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
  scheduleSelf(what, when);
 }

 public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
  unscheduleSelf(what);
 }

 @Override
 public void onBoundsChange(Rect bounds) {
  super.onBoundsChange(bounds);
  // The rect is copied into the field before updateBounds, so the inner drawable gets the new
  // size.
  this.bounds.set(bounds);
  updateBounds();
 }
}
