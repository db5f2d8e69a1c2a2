/*
 * Extends Glide's RequestOptions so that every builder call returns ImageRequestOptions, which
 * keeps chained calls in this type. The static with* methods each start from a new default
 * instance and apply one setting. The get*Options methods build one shared instance per
 * transformation on first use, store it in a static field and mark it with autoClone, so later
 * edits on it act on a copy. Each instance override calls the base method and casts the result
 * back. The apply* methods pass this instance to RequestOptionsHelper for rounded corners, blur,
 * color level and grayscale, and the with* extension factories reuse them.
 */
package com.pelmebex.bidding;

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
 * {@link RequestOptions} 的扩展，覆盖其方法以返回本类型，并提供静态创建方法与缓存的常用实例
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Filled by getCenterInsideOptions. It stays null until the first call, then holds the
     * autoClone-marked instance that every later call returns.
     */
    public static ImageRequestOptions centerInsideCache;

    /**
     * Filled on the first call of getFitCenterOptions and reused afterwards.
     */
    public static ImageRequestOptions fitCenterCache;

    /**
     * Filled on the first call of getCircleCropOptions and reused afterwards.
     */
    public static ImageRequestOptions circleCropCache;

    /**
     * Filled on the first call of getCenterCropOptions and reused afterwards.
     */
    public static ImageRequestOptions centerCropCache;

    /**
     * Filled on the first call of getDontTransformOptions and reused afterwards.
     */
    public static ImageRequestOptions dontTransformCache;

    /**
     * Filled on the first call of getDontAnimateOptions and reused afterwards.
     */
    public static ImageRequestOptions dontAnimateCache;

    @CheckResult
    @NonNull
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int timeout) {
        // Each factory starts from a new default instance, so settings never carry over between
        // callers. The timeout is in milliseconds in Glide, and the annotation marks negative
        // values as out of range.
        return new ImageRequestOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        // Passing true keeps the loaded resource out of Glide's memory cache. The disk cache is
        // controlled separately through withDiskCacheStrategy.
        return new ImageRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the target size by a factor from 0 to 1. For a 400x300 target, 0.5 asks Glide for
        // 200x150.
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSignature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so a different signature makes Glide load
        // again instead of reusing cached data for the same model.
        return new ImageRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        // Sets how Glide orders this load against other pending loads.
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholder(@Nullable Drawable placeholderDrawable) {
        // A null drawable means nothing is shown while loading. Use withPlaceholderId to pass a
        // resource id instead.
        return new ImageRequestOptions().placeholder(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholderId(@DrawableRes int placeholderId) {
        // Resource-id form of the placeholder. The theme set on the options is used to resolve it.
        return new ImageRequestOptions().placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideSize(int width, int height) {
        // Requests a fixed decode size in pixels instead of the target view's size. For example,
        // 120 and 80 give a 120x80 request.
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverride(int size) {
        // Single-size form: Glide uses the value for both sides, so 200 becomes 200x200.
        return new ImageRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        // Generic setter for any Glide Option. The type parameter ties the value to the option's
        // own type, so a mismatch fails at compile time.
        return new ImageRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getDontTransformOptions() {
        // The null check makes this lazy: the first call builds and stores the instance, and later
        // calls return that same object.
        if (dontTransformCache == null) {
            // autoClone marks the shared instance so that a caller's further changes produce a
            // clone and leave the cached options as they are.
            dontTransformCache = new ImageRequestOptions().dontTransform().autoClone();
        }
        return dontTransformCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getDontAnimateOptions() {
        // Same lazy, autoClone-guarded caching as getDontTransformOptions, here for options that
        // disable animations.
        if (dontAnimateCache == null) {
            dontAnimateCache = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFrame(@IntRange(from = 0) long frameTimeMicros) {
        // Selects the video frame to decode, given as a time in microseconds from the start.
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFormat(@NonNull DecodeFormat format) {
        // Chooses the bitmap decode format, for example trading color depth for memory.
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getFitCenterOptions() {
        // Lazily cached fitCenter options, guarded by autoClone in the same way as the other
        // cached getters.
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; null shows none.
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorId(@DrawableRes int id) {
        // Resource-id form of the error image.
        return new ImageRequestOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 used when Glide compresses bitmaps for its cache.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Compression format Glide uses when encoding bitmaps.
        return new ImageRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDownsample(@NonNull DownsampleStrategy strategy) {
        // Sets how the source is scaled down while decoding, before any transformation runs.
        return new ImageRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Controls which data, source or transformed, Glide writes to and reads from its disk
        // cache.
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDecodeClass(@NonNull Class<?> clazz) {
        // Sets the resource class Glide decodes into.
        return new ImageRequestOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getCircleCropOptions() {
        // Lazily cached circleCrop options.
        if (circleCropCache == null) {
            circleCropCache = new ImageRequestOptions().circleCrop().autoClone();
        }
        return circleCropCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getCenterInsideOptions() {
        // Lazily cached centerInside options.
        if (centerInsideCache == null) {
            centerInsideCache = new ImageRequestOptions().centerInside().autoClone();
        }
        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions getCenterCropOptions() {
        // Lazily cached centerCrop options.
        if (centerCropCache == null) {
            centerCropCache = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }

    //region Transformation
    @CheckResult
    @NonNull
    public static ImageRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        // Applies one Bitmap transformation, replacing any earlier transformation for Bitmap.
        return new ImageRequestOptions().transform(transformation);
    }

    /**
     * 圆角处理（扩展）
     *
     * @param resourceSize 图片大小
     * @param round        圆角大小
     * @param mode         圆角位置
     */
    @CheckResult
    public static ImageRequestOptions withRoundedCorners(final int resourceSize, final int round, final RoundingType.CornerType mode) {
        // Builds a new instance and delegates to applyRoundedCorners, so the meaning of
        // resourceSize, round and mode is decided by RequestOptionsHelper.
        return new ImageRequestOptions().applyRoundedCorners(resourceSize, round, mode);
    }

    /**
     * 模糊（扩展）
     *
     * @param blurRadius 模糊半径
     */
    @CheckResult
    public static ImageRequestOptions withBlurRadius(final int blurRadius) {
        // New instance with the blur added through applyBlurRadius.
        return new ImageRequestOptions().applyBlurRadius(blurRadius);
    }

    /**
     * 色阶（扩展）
     *
     * @param level 色阶
     */
    @CheckResult
    public static ImageRequestOptions withColorLevel(final int level) {
        // New instance with the color level added through applyColorLevel.
        return new ImageRequestOptions().applyColorLevel(level);
    }

    /**
     * 灰度处理（扩展）
     */
    @CheckResult
    public static ImageRequestOptions withGrayscale() {
        // New instance with grayscale added through applyGrayscale.
        return new ImageRequestOptions().applyGrayscale();
    }
    //endregion

    /** RequestOptions **/
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Each override below only narrows the return type. The cast holds because Glide returns
        // this object or a clone of it, and cloning keeps the runtime class.
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean flag) {
        // Lets Glide use its animation executor pool for this load.
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @Deprecated
    @CheckResult
    @SafeVarargs
    @NonNull
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @SafeVarargs
    @NonNull
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in the order given.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y>
            transformation) {
        // Binds a transformation to one resource class, such as Bitmap or a drawable type.
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Single-transformation form. It is also reached through withTransformation.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve drawable resource ids such as the placeholder, error and fallback
        // ids.
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int size) {
        // Glide expands this to override(size, size).
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y>
            transformation) {
        // Unlike transform, an optional transformation is skipped for resource types it cannot
        // handle instead of failing the load.
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional Bitmap transformation, skipped where it does not apply.
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        // The optional* methods apply the named scaling only where the resource type supports it.
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the load is served only from cache and fails if nothing is cached.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // No @CheckResult here because lock changes this instance in place and returns it. After
        // locking, Glide rejects further edits unless autoClone is set.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        // Scales the image to fit inside the target while keeping its aspect ratio.
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // Drawable shown when the model passed to Glide is null, as distinct from a failed load.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int id) {
        return (ImageRequestOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        // Removes all transformations. getDontTransformOptions caches an instance built with it.
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        // Turns off transition animations and animated resource playback.
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        // Stops Glide from decoding into hardware bitmaps, whose pixels cannot be read by software
        // code.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Mirrors withDecodeClass as an instance call.
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // Returns a separate copy, so its later changes do not affect this instance.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        // Crops the image to a circle. getCircleCropOptions caches an instance built with it.
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Like lock, this marks the instance in place, hence no @CheckResult. Every cached
        // get*Options instance ends its chain with it.
        return (ImageRequestOptions) super.autoClone();
    }

    /** RequestOptionsHelper **/
    @CheckResult
    @NonNull
    public ImageRequestOptions applyRoundedCorners(int resourceSize, int round, RoundingType.CornerType mode) {
        // Passes this instance to the helper and casts the result back. If the helper returns any
        // other type, the cast throws ClassCastException.
        return (ImageRequestOptions) RequestOptionsHelper.applyRoundedCorners(this, resourceSize, round, mode);
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions applyBlurRadius(int blurRadius) {
        // Blur applied through RequestOptionsHelper, with the result cast back to this type.
        return (ImageRequestOptions) RequestOptionsHelper.applyBlurRadius(this, blurRadius);
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions applyColorLevel(int level) {
        // Color level applied through RequestOptionsHelper.
        return (ImageRequestOptions) RequestOptionsHelper.applyColorLevel(this, level);
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions applyGrayscale() {
        // Grayscale applied through RequestOptionsHelper.
        return (ImageRequestOptions) RequestOptionsHelper.applyGrayscale(this);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges settings from another options object into this one; values set there replace
        // those set here.
        return (ImageRequestOptions) super.apply(options);
    }
}
