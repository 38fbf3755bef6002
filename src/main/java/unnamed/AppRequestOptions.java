/*
 * Subclass of Glide's RequestOptions whose overrides each call the inherited builder and cast the
 * result back, so a chain such as centerCrop().placeholder(...) keeps the AppRequestOptions type
 * all the way through. The static factories start from a new instance and apply exactly one
 * setting. Six of them instead build a shared instance on first call, cache it in a static field
 * and mark it auto-clone, so later builder calls on the shared object yield copies rather than
 * changing what every caller receives. Nothing here holds state of its own; all option values live
 * in the Glide superclass.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts in the overrides hold because the Glide builders return either this object or a clone
 * of it, and Object.clone keeps the runtime class, so the result is always an AppRequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable{
    /**
     * Cache for centerCropTransform(); it stays null until the first call and is rebuilt whenever
     * it is found null, so setting it to null forces a new instance.
     */
    public static AppRequestOptions centerCropTransform;
    public static AppRequestOptions centerInsideTransform;
    public static AppRequestOptions circleCropTransform;
    public static AppRequestOptions fitCenterTransform;
    /**
     * Cache for noAnimation(), filled and reused in the same way as the transform caches above.
     */
    public static AppRequestOptions noAnimation;
    public static AppRequestOptions noTransformation;

    @CheckResult
    @NonNull
    public static AppRequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // A new instance is built on each call, so the transformation is never attached to a
        // shared cached object.
        return new AppRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions centerCropTransform() {
        // Only the first call builds the object; every later call returns that same instance until
        // the field is changed from outside.
        if (centerCropTransform == null) {
            // Order matters: the crop is applied before autoClone, so it lands on the shared
            // object itself, while any change made after autoClone goes to a copy.
            centerCropTransform = new AppRequestOptions().centerCrop().autoClone();
        }
        return centerCropTransform;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions centerInsideTransform() {
        if (centerInsideTransform == null) {
            // Built like centerCropTransform(), with the center-inside scaling set before the
            // instance is locked.
            centerInsideTransform = new AppRequestOptions().centerInside().autoClone();
        }
        return centerInsideTransform;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions circleCropTransform() {
        if (circleCropTransform == null) {
            // The circle crop is applied first and the instance is then locked with auto-clone, as
            // for the other cached factories.
            circleCropTransform = new AppRequestOptions().circleCrop().autoClone();
        }
        return circleCropTransform;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Sets the resource class that the request should decode into.
        return new AppRequestOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Per call, not cached, because the result depends on the strategy argument.
        return new AppRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new AppRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new AppRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 range is only declared by the annotation; this factory passes the value
        // through without checking it.
        return new AppRequestOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions errorOf(@Nullable Drawable errorDrawable) {
        // A null drawable is accepted; the int overload further down takes a resource id instead,
        // and a literal null always resolves to this Drawable version because an int cannot be
        // null.
        return new AppRequestOptions().error(errorDrawable);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions fitCenterTransform() {
        if (fitCenterTransform == null) {
            // Same lazy build and auto-clone lock as the other cached transform factories, using
            // fit-center scaling.
            fitCenterTransform = new AppRequestOptions().fitCenter().autoClone();
        }
        return fitCenterTransform;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new AppRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions frameOf(@IntRange(from = 0) long value) {
        // The long value goes straight to frame(); the lower bound of 0 is only declared by the
        // annotation.
        return new AppRequestOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions noAnimation() {
        if (noAnimation == null) {
            // dontAnimate is set before locking, so every caller shares one instance that has
            // animation turned off.
            noAnimation = new AppRequestOptions().dontAnimate().autoClone();
        }
        return noAnimation;
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions noTransformation() {
        if (noTransformation == null) {
            // dontTransform is applied before the lock, so the shared instance never carries a
            // transformation of its own.
            noTransformation = new AppRequestOptions().dontTransform().autoClone();
        }
        return noTransformation;
    }

    @CheckResult
    @NonNull
    public static <T> AppRequestOptions option(@NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties the value to the option, so a value of the wrong type fails at
        // compile time rather than at load.
        return new AppRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        // Width and height are passed separately; overrideOf(int) further down uses one value for
        // both.
        return new AppRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new AppRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions priorityOf(@NonNull Priority priority) {
        return new AppRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions signatureOf(@NonNull Key signature) {
        return new AppRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        // Scales the requested size; for example 0.5 on a 400 by 200 target asks for an image of
        // about 200 by 100.
        return new AppRequestOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // Built per call because the flag can be true or false.
        return new AppRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions timeoutOf(@IntRange(from = 0) int value) {
        // The value is forwarded unchanged; the non-negative range is only declared by the
        // annotation.
        return new AppRequestOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions errorOf(@DrawableRes int resId) {
        // Resource-id twin of errorOf(Drawable); the id is stored for later lookup rather than
        // turned into a drawable here.
        return new AppRequestOptions().error(resId);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions overrideOf(@IntRange(from = 0) int size) {
        // A single size is used as both width and height, so overrideOf(100) matches
        // overrideOf(100, 100).
        return new AppRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static AppRequestOptions placeholderOf(@DrawableRes int resId) {
        // Resource-id twin of placeholderOf(Drawable).
        return new AppRequestOptions().placeholder(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the settings of the given options into this object, and the result is cast back
        // so the chain keeps this type.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public AppRequestOptions autoClone() {
        // After this call the object is locked, and any further builder call works on a clone; the
        // cached factories above depend on this.
        return (AppRequestOptions) super.autoClone();
    }


    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerCrop() {
        // Sets center-crop scaling and keeps the subclass type for the rest of the chain.
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions decode(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions disallowHardwareConfig() {
        // Forwards to Glide so decoded bitmaps are kept out of the hardware bitmap config.
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Sets which forms of the resource go to the disk cache.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Sets how the source image is sampled down to the requested size before it is decoded.
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (AppRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (AppRequestOptions) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions format(@NonNull DecodeFormat format) {
        return (AppRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions frame(@IntRange(from = 0) long value) {
        return (AppRequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    public AppRequestOptions lock() {
        // Locking makes later builder calls fail unless auto-clone is on; it has no @CheckResult
        // because it acts on this object.
        return (AppRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        // With the flag set, the load uses cached data only and does not fetch from the source.
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterCrop() {
        // The optional transforms are skipped for resource types that have no matching
        // transformation, while centerCrop() and its non-optional siblings require one.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions signature(@NonNull Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The 0 to 1 range is only declared by the annotation here; the check, if any, is left to
        // the superclass.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is allowed, as the annotation states.
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions timeout(@IntRange(from = 0) int value) {
        return (AppRequestOptions) super.timeout(value);
    }

    @Override
    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    public final AppRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Must be final because @SafeVarargs is only allowed on final, static or private methods;
        // it forwards to the deprecated superclass method.
        return (AppRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean toggle) {
        // Forwards the flag that chooses the pool used for animated resources.
        return (AppRequestOptions) super.useAnimationPool(toggle);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The covariant return type spares callers a cast; unlike the other builders it is not
        // marked @NonNull.
        return (AppRequestOptions) super.clone();
    }


    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@Nullable Drawable errorDrawable) {
        return (AppRequestOptions) super.error(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@Nullable Drawable drawable) {
        // Sets the drawable used when the model is null; a null drawable is allowed.
        return (AppRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Bitmap-only form of the optional transform, so a resource type without a matching
        // transformation skips it instead of failing.
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int width, int height) {
        // These width and height values carry no range annotation, unlike the parameters of
        // overrideOf.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resId) {
        return (AppRequestOptions) super.error(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions fallback(@DrawableRes int resId) {
        return (AppRequestOptions) super.fallback(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> AppRequestOptions optionalTransform(@NonNull Class<T> resourceType, @NonNull Transformation<T> transformation) {
        // The class argument says which decoded resource type the transformation is registered
        // for.
        return (AppRequestOptions) super.optionalTransform(resourceType, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions override(int size) {
        return (AppRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int resId) {
        return (AppRequestOptions) super.placeholder(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one bitmap transformation, which the load
        // then requires.
        return (AppRequestOptions) super.transform(transformation);
    }

    @SafeVarargs
    @Override
    @NonNull
    @CheckResult
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given, as one combined transformation;
        // final is needed here for the same @SafeVarargs reason as transforms().
        return (AppRequestOptions) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> AppRequestOptions transform(@NonNull Class<T> resourceClass,
                                                            @NonNull Transformation<T> transformation) {
        // Registers the transformation for one resource class only, so other decoded types are not
        // affected by it.
        return (AppRequestOptions) super.transform(resourceClass, transformation);
    }


}
