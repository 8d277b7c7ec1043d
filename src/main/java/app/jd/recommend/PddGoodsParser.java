package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Parses a goods_detail response into one PDD ticket model for result. Only the first
 * goods_details entry is used.
 */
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

    public final void invoke(@NotNull String str) {
        try {
            double d2;
            // A body that is not JSON, a missing key or an empty goods_details array throws out of
            // this handler, and result is not called.
            JSONObject jSONObject = new JSONObject(str).getJSONObject("goods_detail_response").getJSONArray("goods_details").getJSONObject(0);
            // Prices come as whole cents: a coupon_discount of 500 becomes 5.0. A negative
            // discount is clamped to 0.
            double optLong = ((double) jSONObject.optLong("coupon_discount", 0)) / 100.0d;
            if (optLong < 0.0d) {
                optLong = 0.0d;
            }
            double optLong2 = ((double) jSONObject.optLong("min_normal_price", 0)) / 100.0d;
            // Pay price is the normal price minus the coupon: 1999 and 500 cents give 14.99. When
            // the coupon exceeds the price, min_group_price is used instead.
            double d3 = optLong2 - optLong;
            if (d3 < 0.0d) {
                d2 = ((double) jSONObject.optLong("min_group_price", 0)) / 100.0d;
            } else {
                d2 = d3;
            }
            Function1<ItemTicketInfoModel, Unit> callback = this.result;
            String str2 = this.itemUrl;
            String str3 = this.ticketUrl;
            String optString = jSONObject.optString("goods_thumbnail_url");
            String optString2 = jSONObject.optString("goods_name");
            long optLong3 = jSONObject.optLong("sales_tip", 0);
            String optString3 = jSONObject.optString("mall_name", "");
            TicketPlatform ticketPlatform = TicketPlatform.PDD;
            callback.invoke(new ItemTicketInfoModel(str2, str3, optString, optString2, optLong, d2, optLong2, optLong3, optString3, ticketPlatform, 0));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
