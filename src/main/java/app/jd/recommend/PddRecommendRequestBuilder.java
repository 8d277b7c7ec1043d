/*
 * Fills an OkHttp Request.Builder with the signed URL for one page of recommended goods,
 * optionally cached for one hour. Paging is turned into an offset and a limit, then passed with
 * the channel type to PddTicketSource.buildSignedUrl in insertion order.
 */
package app.jd.recommend;

import com.elvador.core.service.OkHttpServiceKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class PddRecommendRequestBuilder extends Lambda<Unit> implements Function1<Request.Builder, Unit> {
    public final boolean needCache;
    public final int pageNo;
    public final int pageSize;
    public final int channelType;
    public final PddTicketSource source;

    public PddRecommendRequestBuilder(boolean needCache, int pageNo, int pageSize, int channelType, PddTicketSource source) {
        super(1);
        this.needCache = needCache;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.channelType = channelType;
        this.source = source;
    }

    @Override
    public Unit invoke(@NotNull Request.Builder builder) {
        if (needCache) {
            OkHttpServiceKt.cacheTime(builder, 1, TimeUnit.HOURS);
        }
        Map<String, Object> params = new LinkedHashMap();
        // The offset is pageNo times pageSize in int arithmetic, so pageNo 0 starts at row 0 and
        // pageNo 2 with pageSize 20 starts at row 40. Very large values wrap around.
        params.put("offset", pageNo * pageSize);
        params.put("limit", pageSize);
        params.put("channelType", channelType);
        builder.url(PddTicketSource.buildSignedUrl(source, "pdd.ddk.goods.recommend.get", params));
        return Unit.INSTANCE;
    }
}
