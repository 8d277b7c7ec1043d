/*
 * Parses an item-detail JSON response and takes the first entry of its results array. It merges
 * title, thumbnail, prices, sales volume and shop fields into the bean it shares with
 * CouponDetailParser. If slot 0 is empty, it stores a partial bean and stops. Otherwise it
 * completes the bean, reports it through toTicketModel and saves it with a callback that discards
 * the outcome. Parse errors propagate unchecked.
 */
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

public final class ItemInfoParser extends Lambda implements Function1 {

    public final TicketSearchService service;
    public final TaoCommendBean[] beans;
    public final String id;
    public final Function1<ItemTicketInfoModel, Unit> result;

    public final void invoke(@NotNull String response) {
        try {
            // getJSONArray and getJSONObject(0) throw if results is missing or empty, so an empty
            // result set aborts the whole parse.
            JSONObject item = new JSONObject(response).getJSONArray("results").getJSONObject(0);
            // From here on, the opt getters never throw. A missing field gives an empty string,
            // NaN for the doubles, or 0 for the longs.
            String title = item.optString("title");
            String thumbnailUrl = this.service.thumbnailUrl(item.optString("pict_url"));
            double costPrice = item.optDouble("reserve_price");
            double payPrice = item.optDouble("zk_final_price");
            long salesVolume = item.optLong("volume");
            String shopName = item.optString("nick");
            long shopType = item.optLong("user_type");
            TaoCommendBean bean = ArraysKt.firstOrNull(this.beans);
            // the first of the two responses creates the bean, the second completes and reports it
            if (bean == null) {
                // The bean gets item details only. Its two URL fields stay empty until
                // CouponDetailParser sets them.
                this.beans[0] = new TaoCommendBean(this.id, "", "", thumbnailUrl, title, 0.0d, payPrice, costPrice, salesVolume, shopName, shopType);
                return;
            }
            bean.setTitle(title);
            bean.setImage(thumbnailUrl);
            bean.setCostPrice(costPrice);
            bean.setPayPrice(payPrice);
            bean.setSalesVolume(salesVolume);
            bean.setShopName(shopName);
            bean.setShopType(shopType);
            // Reached only when the other parser has already stored the bean, so the reported
            // model carries both the URLs and the item details.
            this.result.invoke(TicketSearchService.toTicketModel(this.service, bean));
            CommonUtils.saveBean(bean, NoOpStringConsumer.INSTANCE);
        } catch (Throwable thrown) {
            // A thrown error propagates, and nothing is reported for this response.
            throw rethrow(thrown);
        }
    }

    public ItemInfoParser(TicketSearchService service, TaoCommendBean[] beans, String id, Function1<? super ItemTicketInfoModel, Unit> result) {
        super(1);
        this.service = service;
        this.beans = beans;
        this.id = id;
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
