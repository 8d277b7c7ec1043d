package app.coroutine;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import e.b.a.n.w;

import g.t.b.a;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBindings {

    /**
     * This is read only when the per-call supplier returns null, which the supplier built in
     * loadImage never does.
     */
    @NotNull
    public static final g.d defaultOptions = e.b.a.n.m.s0(DefaultOptionsSupplier.INSTANCE);

    /**
     * Any attribute may be omitted. Omitted booleans arrive as false and thumbnail as 0.
     */
    @BindingAdapter(value = {"res","placeholder", "error", "asBitmap", "transform", "circle", "diskCache", "thumbnail"}, requireAll = false)
    public static final void loadImage(@NotNull ImageView view, @Nullable Object res, @Nullable Object placeholder, @Nullable Object error, 
                                       boolean asBitmap, @Nullable w<Bitmap> transform,
                                       boolean circle, boolean diskCache, float thumbnail) {
        Object model = res;
        a optionsSupplier = new a<e.b.a.r.f_2>() {

            @Nullable
            @Override
            public e.b.a.r.f_2 invoke() {
                e.b.a.r.a options = new e.b.a.r.f_2();
                // A placeholder may be a Drawable or a resource id. Any other type, null included,
                // leaves it unset, because nullPlaceholder only returns null. The error image
                // follows the same rule.
                if (placeholder instanceof Drawable)
                    options.r((Drawable) placeholder);
                else if (placeholder instanceof Integer)
                    options.q((int) placeholder);
                else if (placeholder == null)
                    nullPlaceholder();


                if (error instanceof Drawable)
                    options.i((Drawable) error);
                else if (error instanceof Integer)
                    options.h((int) error);
                else if (error == null)
                    nullError();


                String string = (String) ((res instanceof String) ?res :null);

                // Transform, circle, x(false) and the disk strategy apply only when res is a
                // String for which g.y.k_2.n returns false. Other models get only the placeholder
                // and error.
                if ((string != null && !g.y.k_2.n(string)) ? true :false) {

                    // transform takes precedence over circle. When neither is set, the shape is
                    // left as it is.
                    if (transform != null)
                        options = options.y(transform);
                    else if (circle)
                        options = options.c();

                    options = options.x(false);


                    // diskCache selects strategy c, otherwise strategy a.
                    if (diskCache)
                        options.f(e.b.a.n.y.k_2.c);
                    else
                        options.f(e.b.a.n.y.k_2.a);
                }
                return (e.b.a.r.f_2)options;
            }

        };

       g.t.c.j_2.e(view, "<this>");
        g.t.c.j_2.e(optionsSupplier, "options");

        // Protocol-relative addresses ("//...") get an http scheme
        if (res instanceof String && g.y.k_2.C((String) res, "//", false, 2))
            model = (Object)g.t.c.j_2.j("http:",res);

        // The branches differ only in building through f().K(model) or m(model). Options are built
        // anew on each call.
        if (asBitmap) {
            e.b.a.h_2 builder = e.b.a.c.d(view).f().K(model);
            e.b.a.r.f_2 options = (e.b.a.r.f_2) optionsSupplier.invoke();
            if (options == null)
                options = (e.b.a.r.f_2) defaultOptions.getValue();
            builder.E_2(options).N(thumbnail).J(view);
        } else {
            e.b.a.h_2 builder = e.b.a.c.d(view).m(model);
            e.b.a.r.f_2 options = (e.b.a.r.f_2) optionsSupplier.invoke();
            if (options == null)
                options = (e.b.a.r.f_2) defaultOptions.getValue();
            builder.E_2(options).N(thumbnail).J(view);
        }
    }

    @BindingAdapter("tint")
    public static final void applyTint
    (@NotNull ImageView view, @NotNull Object tint) {

        g.t.c.j_2.e(view, "<this>");
        g.t.c.j_2.e(tint, "tint");
        // The tint is an int color, or a string Color.parseColor accepts, such as "#FF0000". Any
        // other type throws IllegalStateException.
        if (tint instanceof Integer)
            view.setImageTintList(ColorStateList.valueOf((int) tint));
        else if (tint instanceof String)
            view.setImageTintList(ColorStateList.valueOf(Color.parseColor((String) tint)));
        else
            throw new IllegalStateException("不支持的颜色格式");
    }
    @Nullable
    public static final Integer nullPlaceholder()
    {return null;}
    
    @Nullable
    public static final Integer nullError()
    {return null;}
}
