package app.coroutine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultOptionsSupplier extends Lambda<RequestOptions> implements Function0<RequestOptions> {
    @NotNull
    public static final DefaultOptionsSupplier INSTANCE = new DefaultOptionsSupplier();

    @NotNull
    @Override
    public RequestOptions invoke() {
        // Each call builds new options with skipMemoryCache(false) and DATA, the same settings as the
        // binding's diskCache=true path.
        return new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    public DefaultOptionsSupplier() {
        super(0);
    }
}
