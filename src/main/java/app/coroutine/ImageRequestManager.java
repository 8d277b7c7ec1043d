package app.coroutine;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageRequestManager extends e.b.a.i_2 {

    public ImageRequestManager(@NonNull e.b.a.c glide,
                               @NonNull e.b.a.o.h_2 lifecycle, @NonNull e.b.a.o.m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
    @Override
    @CheckResult
    @NonNull
    public e.b.a.h_2 d(@NonNull Class hardcodedTranscodeClass) {
        // Every builder made here is an ImageRequestBuilder, which is what makes the casts in f,
        // k, m and n hold.
        return new ImageRequestBuilder(a, this, hardcodedTranscodeClass, b);
    }
	
    
	@CheckResult
    @NonNull
    @Override
    public e.b.a.h_2 f() {
		return (ImageRequestBuilder) super.f();
    }
	
	@NonNull
    @CheckResult
	@Override
	public e.b.a.h_2 k() {
		return (ImageRequestBuilder) super.k();
	}
	
    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 m(@Nullable Object o) {
		// m and n take a fresh builder from k() and store the model on it.
		e.b.a.h_2 State = k();
        State.K(o);
		return (ImageRequestBuilder) State;
    }
    
    @NonNull
    @CheckResult
    @Override
    public e.b.a.h_2 n(@Nullable String s) {
		e.b.a.h_2 State = k();
        State.L(s);
		return (ImageRequestBuilder) State;
    }

    @Override
    public void q(@NonNull e.b.a.r.f_2 options) {
        // Options that are not already ImageOptions go through a(...) on a new ImageOptions before
        // they are passed on.
        if (options instanceof ImageOptions)
            super.q(options);
        else
            super.q(new ImageOptions().a(options));
    }

}
