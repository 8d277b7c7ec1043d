/*
 * Subclasses Glide's RequestBuilder so that the builders made by ImageRequestManager.as are of
 * this type. Most overrides forward to the superclass and return its result unchanged, keeping the
 * signatures and @CheckResult markers. addListener, both load overloads and thumbnail differ: they
 * call super for its effect on this builder and then return this. clone narrows its return type so
 * callers get an ImageRequestBuilder without a cast.
 */
package app.coroutine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

/**
 * Each override returns this instance or a clone of it, so chained calls keep this class.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The arguments go unchanged to RequestBuilder; ImageRequestManager.as passes its Glide,
     * itself, the transcode class and its context.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> useAnimationPool(boolean shouldUseOverlay) {
        return super.useAnimationPool(shouldUseOverlay);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // A null listener is ignored, so the list never holds null. The list is created on the first add,
        // and a repeated listener is appended again rather than deduplicated.
        if (requestListener != null) {
            super.addListener(requestListener);
        }
        // Returns this whether or not a listener was given, so a null argument does not break a
        // call chain.
        return this;
    }

    /**
     * Options are merged by super and its result is handed back, so callers should keep using the
     * returned builder.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return super.apply(options);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The model is set through super. load(String) does the same, only
        // with a String argument.
        super.load(model);
        // The value super returns is dropped, and the chain goes on with this instance.
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> load(@Nullable String model) {
        super.load(model);
        // As in load(Object), this is returned instead of super's result.
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Glide loads the same model as a thumbnail at this fraction of the full size; the value
        // is not checked here.
        super.thumbnail(sizeMultiplier);
        return this;
    }
    
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // The cast relies on super.clone() giving an object of this runtime class.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> circleCrop() {
        // circleCrop, fitCenter, downsample and transform set the scaling or transformation on the
        // options this builder holds, through super.
        return super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> error(@DrawableRes int id) {
        return super.error(id);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> dontAnimate() {
        return super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> dontTransform() {
        return super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> fitCenter() {
        return super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> override(int width, int height) {
        return super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
        return super.placeholder(id);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> RequestBuilder<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
        // The type parameter T ties value to the Option's type at compile time.
        return super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // @FloatRange marks 0 to 1 as the intended range for lint; nothing here enforces it.
        return super.sizeMultiplier(multiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true makes this request bypass the memory cache.
        return super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return super.transform(transformation);
    }
    

}
