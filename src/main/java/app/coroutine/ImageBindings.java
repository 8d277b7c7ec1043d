/*
 * Binds layout attributes to Glide image loads and to image tints. loadImage builds its
 * RequestOptions per call through an anonymous supplier. The supplier sets placeholder and error,
 * and for a non-blank String source it also sets transform or crop and the cache settings. The
 * source then gets "http:" put in front if it starts with "//", and Glide, bound to the view,
 * loads it, applies the options and thumbnail, and targets the view. The lazily built
 * defaultOptions are used only when the supplier yields null. applyTint sets the image tint from a
 * color int or a color string.
 */
package app.coroutine;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBindings {

    /**
     * Built by DefaultOptionsSupplier on the first getValue() call, then shared by every loadImage
     * call that falls back to it.
     */
    @NotNull
    public static final Lazy defaultOptions = LazyKt.lazy(DefaultOptionsSupplier.INSTANCE);

    /**
     * With requireAll = false the adapter runs when any listed attribute is set; unset object
     * attributes arrive as null, booleans as false and thumbnail as 0.
     */
    @BindingAdapter(value = {"res","placeholder", "error", "asBitmap", "transform", "circle", "diskCache", "thumbnail"}, requireAll = false)
    public static final void loadImage(@NotNull ImageView view, @Nullable Object res, @Nullable Object placeholder, @Nullable Object error, 
                                       boolean asBitmap, @Nullable Transformation<Bitmap> transform,
                                       boolean circle, boolean diskCache, float thumbnail) {
        // A copy, so the "//" rewrite below changes what is loaded while the supplier still checks
        // the unchanged res.
        Object model = res;
        Function0 optionsSupplier = new Function0<RequestOptions>() {

            @Nullable
            @Override
            public RequestOptions invoke() {
                BaseRequestOptions options = new RequestOptions();
                // A Drawable or an Integer resource id becomes the placeholder; null or any other
                // type leaves it unset.
                if (placeholder instanceof Drawable)
                    options.placeholder((Drawable) placeholder);
                else if (placeholder instanceof Integer)
                    options.placeholder((int) placeholder);
                else if (placeholder == null)
                    nullPlaceholder();


                if (error instanceof Drawable)
                    options.error((Drawable) error);
                else if (error instanceof Integer)
                    options.error((int) error);
                else if (error == null)
                    nullError();


                // Any res that is not a String, such as an Integer resource id, yields null here.
                String url = (String) ((res instanceof String) ?res :null);

                // Transform, circle, skipMemoryCache(false) and the disk strategy apply only when res is a
                // String for which StringsKt.isBlank returns false. Other models get only the placeholder
                // and error.
                if (url != null && !StringsKt.isBlank(url)) {

                    // A transform wins; circle is used only when transform is null.
                    if (transform != null)
                        options = options.transform(transform);
                    else if (circle)
                        options = options.circleCrop();

                    options = options.skipMemoryCache(false);


                    // diskCache selects strategy DATA, otherwise strategy ALL.
                    if (diskCache)
                        options.diskCacheStrategy(DiskCacheStrategy.DATA);
                    else
                        options.diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                return (RequestOptions)options;
            }

        };

       Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(optionsSupplier, "options");

        // Protocol-relative addresses ("//...") get an http scheme
        if (res instanceof String && StringsKt.startsWith((String) res, "//", false))
            model = "http:" + res;

        // The branches differ only in building through asBitmap().load(model) or load(model). Options are built
        // anew on each call.
        if (asBitmap) {
            RequestBuilder builder = Glide.with(view).asBitmap().load(model);
            RequestOptions options = (RequestOptions) optionsSupplier.invoke();
            // Only a null from the supplier selects the shared defaults; options with nothing set
            // are still applied as they are.
            if (options == null)
                options = (RequestOptions) defaultOptions.getValue();
            // thumbnail is passed straight through as the size multiplier.
            builder.apply(options).thumbnail(thumbnail).into(view);
        } else {
            RequestBuilder builder = Glide.with(view).load(model);
            RequestOptions options = (RequestOptions) optionsSupplier.invoke();
            if (options == null)
                options = (RequestOptions) defaultOptions.getValue();
            builder.apply(options).thumbnail(thumbnail).into(view);
        }
    }

    @BindingAdapter("tint")
    public static final void applyTint
    (@NotNull ImageView view, @NotNull Object tint) {

        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(tint, "tint");
        // An Integer is used as an ARGB color value, not a color resource id. A String goes
        // through Color.parseColor, which throws IllegalArgumentException for text it cannot
        // parse. Any other type throws IllegalStateException.
        if (tint instanceof Integer)
            view.setImageTintList(ColorStateList.valueOf((int) tint));
        else if (tint instanceof String)
            view.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) tint)));
        else
            throw new IllegalStateException("不支持的颜色格式");
    }
    /**
     * Both return null and are called when placeholder or error is null; the result is not used,
     * so the options stay unchanged.
     */
    @Nullable
    public static final Integer nullPlaceholder()
    {return null;}
    
    @Nullable
    public static final Integer nullError()
    {return null;}
}
