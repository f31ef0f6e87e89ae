/*
 * Narrows the return type of the base request-option builder methods to BitmapRequestOptions, so
 * chained calls keep this type without casts at the call site. Each override delegates to
 * BaseRequestOptions and casts what it returns, so every cast holds only while the base returns
 * this instance or an object of the same runtime class. Apart from lock, which returns this
 * itself, the overrides add no behaviour of their own.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public final class BitmapRequestOptions extends BaseRequestOptions implements Cloneable {

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final BitmapRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (BitmapRequestOptions) super.transforms(transformations);
    }

    /**
     * Merges another option set into this one through the base; the result is cast back to this
     * type.
     */
    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions apply(@NonNull AbstractRequestOptions<?> other) {
        return (BitmapRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    public BitmapRequestOptions autoClone() {
        return (BitmapRequestOptions) super.autoClone();
    }

    /**
     * Calls the base lock for its effect, ignores its return value and returns this instance
     * directly.
     */
    @Override
    @NonNull
    public BitmapRequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalCenterCrop() {
        return (BitmapRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalCenterInside() {
        return (BitmapRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions optionalFitCenter() {
        return (BitmapRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions override(int width, int height) {
        return (BitmapRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions placeholder(@DrawableRes int resourceId) {
        return (BitmapRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions priority(@NonNull Priority priority) {
        return (BitmapRequestOptions) super.priority(priority);
    }

    /**
     * The type parameter ties the value's type to the option's, so a mismatched pair fails at
     * compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> BitmapRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (BitmapRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions signature(@NonNull Key key) {
        return (BitmapRequestOptions) super.signature(key);
    }

    /**
     * The annotation documents the accepted range of 0.0 to 1.0; any enforcement happens in the
     * base.
     */
    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (BitmapRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions skipMemoryCache(boolean isCacheable) {
        return (BitmapRequestOptions) super.skipMemoryCache(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (BitmapRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (BitmapRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions downsample(@NonNull DownsampleStrategy transform) {
        return (BitmapRequestOptions) super.downsample(transform);
    }

    @Override
    @CheckResult
    @NonNull
    public BitmapRequestOptions useAnimationPool(boolean isTransformationRequired) {
        return (BitmapRequestOptions) super.useAnimationPool(isTransformationRequired);
    }

    /**
     * Narrows the base clone to this type, so a copy can go on being configured as bitmap options.
     */
    @Override
    @CheckResult
    public BitmapRequestOptions clone() {
        return (BitmapRequestOptions) super.clone();
    }

}
