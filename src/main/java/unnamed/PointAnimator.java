/*
 * Animator over PointF keyframes whose createAnimation passes its keyframes to a new
 * PointKeyframeAnimation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimator extends BaseKeyframeAnimation<PointF, PointF> {
  public PointAnimator(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public Animation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }

}
