package app.jd.recommend;

import com.elvador.core.utils.CommonUtils;

import com.elvador.searchtool.bean.TaoCommendBean;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Handles the item-info response for CommendFetchTask. It reads item details from the first
 * results entry and merges them into the bean shared in beans[0].
 */
public final class TaobaoSearchParser extends Lambda implements Function1 {

    public final TicketSearchService service;
    public final TaoCommendBean[] beans;
    public final String id;
    public final Function1<ItemTicketInfoModel, Unit> result;

    public final void invoke(@NotNull String str) {
        try {
            // A body that is not JSON or an empty results array throws out of this handler, and
            // result is not called.
            JSONObject jSONObject = new JSONObject(str).getJSONArray("results").getJSONObject(0);
            String optString = jSONObject.optString("title");
            String thumbnailUrl = this.service.thumbnailUrl(jSONObject.optString("pict_url"));
            // Missing keys do not throw: optDouble gives NaN, optLong gives 0 and optString gives
            // an empty string.
            double optDouble = jSONObject.optDouble("reserve_price");
            double optDouble2 = jSONObject.optDouble("zk_final_price");
            long optLong = jSONObject.optLong("volume");
            String optString2 = jSONObject.optString("nick");
            long optLong2 = jSONObject.optLong("user_type");
            TaoCommendBean taoCommendBean = ArraysKt.firstOrNull(this.beans);
            // the first of the two responses creates the bean, the second completes and reports it
            if (taoCommendBean == null) {
                TaoCommendBean[] taoCommendBeanArr = this.beans;
                String str2 = this.id;
                // The bean gets item details only. Its two URL fields stay empty until
                // CouponDetailParser sets them.
                taoCommendBeanArr[0] = new TaoCommendBean(str2, "", "", thumbnailUrl, optString, 0.0d, optDouble2, optDouble, optLong, optString2, optLong2);
                return;
            }
            taoCommendBean.setTitle(optString);
            taoCommendBean.setImage(thumbnailUrl);
            taoCommendBean.setCostPrice(optDouble);
            taoCommendBean.setPayPrice(optDouble2);
            taoCommendBean.setSalesVolume(optLong);
            taoCommendBean.setShopName(optString2);
            taoCommendBean.setShopType(optLong2);
            // The model is reported before the bean is saved. The save outcome goes to
            // NoOpStringConsumer.
            this.result.invoke(TicketSearchService.toTicketModel(this.service, taoCommendBean));
            CommonUtils.saveBean(taoCommendBean, NoOpStringConsumer.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TaobaoSearchParser(TicketSearchService service, TaoCommendBean[] beans, String s, Function1<? super ItemTicketInfoModel, Unit> result) {
        super(1);
        this.service = service;
        this.beans = beans;
        this.id = s;
        this.result = (Function1<ItemTicketInfoModel, Unit>) result;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    // rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
