/*
 * Fills an OkHttp Request.Builder with the signed URL for one page of a goods material query. The
 * constructor fixes the query inputs. When invoke is called with a builder, it can set a one-hour
 * cache time, then nests the paging fields and a device-based user id in a JSON object under
 * goodsReq. It wraps that object under a single parameter key and passes the map, with the method
 * name, to JdTicketSearcher.buildSignedUrl. An exception from building the JSON or from signing
 * escapes unchanged through sneakyThrow.
 */
package app.jd.recommend;

import com.elvador.core.service.OkHttpServiceKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.device.id.provider.core.DeviceIdHolder;

public final class JdMaterialQueryBuilder extends Lambda<Unit> implements Function1<Request.Builder, Unit> {
    public final boolean needCache;
    public final int eliteId;
    public final int pageNo;
    public final int pageSize;
    public final JdTicketSearcher searcher;

    public JdMaterialQueryBuilder(boolean needCache, int eliteId, int pageNo, int pageSize, JdTicketSearcher searcher) {
        // Arity 1 matches the single Request.Builder argument that invoke takes.
        super(1);
        this.needCache = needCache;
        this.eliteId = eliteId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.searcher = searcher;
    }

    @Override
    public Unit invoke(@NotNull Request.Builder builder) {
        try {
            if (needCache) {
                OkHttpServiceKt.cacheTime(builder, 1, TimeUnit.HOURS);
            }
            HashMap<String, Object> params = new LinkedHashMap();
            JSONObject root = new JSONObject();
            JSONObject req = new JSONObject();
            req.put("eliteId", eliteId);
            // pageNo is sent as pageIndex with no offset arithmetic, unlike
            // PddRecommendRequestBuilder, which multiplies page by size.
            req.put("pageIndex", pageNo);
            req.put("pageSize", pageSize);
            req.put("userIdType", 32768);
            DeviceIdHolder holder = new DeviceIdHolder();
            String userId = holder.info.deviceId;
            // A missing device id is sent as an empty string, so the userId key is always present
            // in goodsReq.
            req.put("userId", userId == null ? "" : userId);
            root.put("goodsReq", req);
            params.put("360buy_param_json", root);
            builder.url(JdTicketSearcher.buildSignedUrl(searcher, "jd.union.open.goods.material.query", params));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return Unit.INSTANCE;
    }

    // Rethrows the original exception (checked ones included) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
