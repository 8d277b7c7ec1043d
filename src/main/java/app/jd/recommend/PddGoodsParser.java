/*
 * Parses a PDD goods-detail JSON response into one ItemTicketInfoModel, combines it with item and
 * ticket URLs known beforehand and passes it to result. Integer price fields are divided by 100.
 * On a parse error, result is not called and the error propagates unchecked.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class PddGoodsParser extends Lambda implements Function1 {

    public final Function1<ItemTicketInfoModel, Unit> result;
    public final String itemUrl;
    public final String ticketUrl;

    public PddGoodsParser(Function1<? super ItemTicketInfoModel, Unit> result, String itemUrl, String ticketUrl) {
        super(1);
        this.result = (Function1<ItemTicketInfoModel, Unit>) result;
        this.itemUrl = itemUrl;
        this.ticketUrl = ticketUrl;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String response) {
        try {
            double payPrice;
            // Throws if goods_detail_response, goods_details or the first entry is missing.
            JSONObject goods = new JSONObject(response).getJSONObject("goods_detail_response").getJSONArray("goods_details").getJSONObject(0);
            // For example, a coupon_discount of 300 gives 3.0. A negative value is clamped to 0.
            double couponDiscount = ((double) goods.optLong("coupon_discount", 0)) / 100.0d;
            if (couponDiscount < 0.0d) {
                couponDiscount = 0.0d;
            }
            double normalPrice = ((double) goods.optLong("min_normal_price", 0)) / 100.0d;
            // For example, a normal price of 1990 with that coupon gives 19.9 - 3.0 = 16.9. If the
            // coupon exceeds the normal price, the group price is used instead.
            double priceAfterCoupon = normalPrice - couponDiscount;
            if (priceAfterCoupon < 0.0d) {
                payPrice = ((double) goods.optLong("min_group_price", 0)) / 100.0d;
            } else {
                payPrice = priceAfterCoupon;
            }
            // sales_tip is read as a long defaulting to 0, and mall_name defaults to an empty
            // string. The platform is fixed to PDD and the last argument to 0.
            this.result.invoke(new ItemTicketInfoModel(this.itemUrl, this.ticketUrl, goods.optString("goods_thumbnail_url"), goods.optString("goods_name"),
                    couponDiscount, payPrice, normalPrice, goods.optLong("sales_tip", 0), goods.optString("mall_name", ""), TicketPlatform.PDD, 0));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
