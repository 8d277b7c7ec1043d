package app.coroutine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide,
                               @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class hardcodedTranscodeClass) {
        // Every builder made here is an ImageRequestBuilder, so asBitmap, asDrawable and load return
        // ImageRequestBuilders too.
        return new ImageRequestBuilder(glide, this, hardcodedTranscodeClass, context);
    }
	
    
	@CheckResult
    @NonNull
    @Override
    public RequestBuilder<Bitmap> asBitmap() {
		return super.asBitmap();
    }
	
	@NonNull
    @CheckResult
	@Override
	public RequestBuilder<Drawable> asDrawable() {
		return super.asDrawable();
	}
	
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<Drawable> load(@Nullable Object o) {
		// Both loads take a fresh builder from asDrawable() and store the model on it.
		RequestBuilder<Drawable> builder = asDrawable();
        builder.load(o);
		return builder;
    }
    
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<Drawable> load(@Nullable String s) {
		RequestBuilder<Drawable> builder = asDrawable();
        builder.load(s);
		return builder;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are not already ImageOptions go through apply(...) on a new ImageOptions before
        // they are passed on.
        if (options instanceof ImageOptions)
            super.setRequestOptions(options);
        else
            super.setRequestOptions(new ImageOptions().apply(options));
    }

}
