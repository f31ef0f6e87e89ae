/*
 * Supplies two progress curves: an identity curve and one built from Android accelerate and
 * decelerate interpolators. Each curve maps a fraction through an accelerating and a decelerating
 * function and gives a scale factor. forId picks one of the two shared instances by integer id.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class EasingCurve {

    public static final EasingCurve accelerate = new AccelerateDecelerateCurve();

    public static final EasingCurve linear = new LinearCurve();

    public abstract float interpolateAccelerate(float f);

    public abstract float interpolateDecelerate(float f);

    /**
     * The base scale is always 1, so the linear curve never changes size.
     */
    public float scale(float f) {
        return 1.0f;
    }

    /**
     * Only ids 0 and 1 are valid; anything else throws.
     */
    public static EasingCurve forId(int i) {
        if (i == 0) {
            return accelerate;
        }
        if (i == 1) {
            return linear;
        }
        throw new IllegalArgumentException("Unknown id: " + i);
    }

    public static class LinearCurve extends EasingCurve {
        @Override
        public float interpolateAccelerate(float f) {
            return f;
        }

        @Override
        public float interpolateDecelerate(float f) {
            return f;
        }
    }

    public static class AccelerateDecelerateCurve extends EasingCurve {

        public final Interpolator accelerator;

        public final Interpolator decelerator;

        public AccelerateDecelerateCurve() {
            // The default factor is 3.
            this(3.0f);
        }

        @Override
        public float interpolateAccelerate(float f) {
            return accelerator.getInterpolation(f);
        }

        @Override
        public float interpolateDecelerate(float f) {
            return decelerator.getInterpolation(f);
        }

        @Override
        public float scale(float f) {
            // With factor 3 the accelerate value is f^6 and the decelerate value is 1-(1-f)^6. At
            // f=0.5 they are 0.015625 and 0.984375, so scale is 1/1.96875, about 0.508. At f=0 and
            // f=1 the scale is exactly 1.
            return 1.0f / (1.0f - interpolateAccelerate(f) + interpolateDecelerate(f));
        }

        public AccelerateDecelerateCurve(float f) {
            this.accelerator = new AccelerateInterpolator(f);
            this.decelerator = new DecelerateInterpolator(f);
        }
    }
}
