/*
 * Integer keyframe animation whose per-keyframe value animation is an IntegerValueAnimation built
 * over the same keyframes list.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {

 public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
  super(keyframes);
 }

 @Override
 public ValueAnimation<Integer, Integer> createKeyframe() {
  return new IntegerValueAnimation(keyframes);
 }
}
