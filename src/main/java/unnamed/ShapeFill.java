/*
 * Holds an immutable description of a shape fill: name, fill rule, hidden and enabled flags, and
 * optional color and opacity animations. createContent turns it into a FillContent for a given
 * drawable and layer, passing this object along. Either animation may be null, so anyone reading
 * them must handle absence.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements ContentModel {
 public final boolean fillEnabled;
 public final boolean hidden;
 /**
  * Path.FillType decides which regions count as inside where subpaths overlap or cross themselves.
  */
 public final Path.FillType fillType;
 public final String name;
 @Nullable
 public final IntegerKeyframeAnimation colorAnimation;
 @Nullable
 public final FloatKeyframeAnimation opacityAnimation;


 public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
		   @Nullable IntegerKeyframeAnimation colorAnimation,
		   @Nullable FloatKeyframeAnimation opacityAnimation, boolean hidden) {
  this.name = name;
  this.fillEnabled = fillEnabled;
  this.fillType = fillType;
  this.colorAnimation = colorAnimation;
  this.opacityAnimation = opacityAnimation;
  this.hidden = hidden;
 }

 @Override
 public Content createContent(LottieDrawable drawable, BaseLayer layer) {
  return new FillContent(drawable, layer, this);
 }

 @Nullable
 public IntegerKeyframeAnimation getColorAnimation() {
  return colorAnimation;
 }

 public Path.FillType getFillType() {
  return fillType;
 }

 public String getName() {
  return name;
 }

 public boolean isHidden() {
  return hidden;
 }

 @Nullable
 public FloatKeyframeAnimation getOpacityAnimation() {
  return opacityAnimation;
 }

 @Override
 public String toString() {
  // Only fillEnabled is printed. The color label stays empty, and name, fill type and animations
  // are left out.
  return "ShapeFill{" +
		 "color=, fillEnabled=" +
		 fillEnabled +
		 '}';
 }
}
