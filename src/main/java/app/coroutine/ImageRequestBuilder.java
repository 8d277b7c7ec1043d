package app.coroutine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.b.a.n.q;
import e.b.a.n.r;
import e.b.a.n.w;
import e.b.a.r.a;

import java.util.ArrayList;

/**
 * Each override narrows its result to this class so chained calls keep it. The casts rely on the
 * super call returning this instance or a clone of it.
 */
public class ImageRequestBuilder<TranscodeType> extends e.b.a.h_2<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(@NonNull e.b.a.c glide, @NonNull e.b.a.i_2 requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public a C(boolean shouldUseOverlay) {
        return (ImageRequestBuilder<TranscodeType>) super.C(shouldUseOverlay);
    }

    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 D(@Nullable e.b.a.r.e_2<TranscodeType> requestListener) {
        // A null listener is ignored, so H never holds null. The list is created on the first add,
        // and a repeated listener is appended again rather than deduplicated.
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(requestListener);
        }
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 E_2(@NonNull a o) {
        return (ImageRequestBuilder<TranscodeType>) super.E_2(o);
    }

    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 K(@Nullable Object o) {
        // G and the flag K are set here directly instead of through super. L does the same, only
        // with a String argument.
        G = o;
        K = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 L(@Nullable String o) {
        G = o;
        K = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 N(float sizeMultiplier) {
        // The super call's result is dropped and this is returned, so the chain keeps this class.
        super.N(sizeMultiplier);
        return this;
    }
    
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public a a(@NonNull a o) {
        // a(...) routes to super.E_2, not super.a, so both names apply options the same way.
        return (ImageRequestBuilder<TranscodeType>) super.E_2(o);
    }

    @NonNull
    @Override
    @CheckResult
    public a c() {
        return (ImageRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    @CheckResult
    public a d_4() {
        // d_4 is a second route to clone(), returning a separate builder of this class.
        return clone();
    }

    @NonNull
    @Override
    @CheckResult
    public a e(@NonNull Class cl) {
        return (ImageRequestBuilder<TranscodeType>) super.e(cl);
    }

    @NonNull
    @Override
    @CheckResult
    public a f(@NonNull e.b.a.n.y.k_2 diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public a g(@NonNull e.b.a.n.z.c.m transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.g(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public a h(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.h(id);
    }

    @NonNull
    @Override
    @CheckResult
    public a i(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.i(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public a l() {
        return (ImageRequestBuilder<TranscodeType>) super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public a m() {
        return (ImageRequestBuilder<TranscodeType>) super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public a n() {
        return (ImageRequestBuilder<TranscodeType>) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public a p(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.p(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public a q(@DrawableRes int id) {
        return (ImageRequestBuilder<TranscodeType>) super.q(id);
    }

    @NonNull
    @Override
    @CheckResult
    public a r(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.r(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public a s(@NonNull e.b.a.f_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.s(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> a u(@NonNull r<T> v, @NonNull T v2) {
        return (ImageRequestBuilder<TranscodeType>) super.u(v, v2);
    }

    @NonNull
    @Override
    @CheckResult
    public a v(@NonNull q q) {
        return (ImageRequestBuilder<TranscodeType>) super.v(q);
    }

    @NonNull
    @Override
    @CheckResult
    public a w(@FloatRange(from = 0.0, to = 1.0) float v) {
        return (ImageRequestBuilder<TranscodeType>) super.w(v);
    }

    @NonNull
    @Override
    @CheckResult
    public a x(boolean v) {
        return (ImageRequestBuilder<TranscodeType>) super.x(v);
    }

    @NonNull
    @Override
    @CheckResult
    public a y(@NonNull w<Bitmap> transformation) {
        // This goes to z with a fixed true instead of calling super.y.
        return (ImageRequestBuilder<TranscodeType>) z(transformation, true);
    }
    

}
