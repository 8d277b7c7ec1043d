/*
 * Parses a coupon-link JSON response and merges the item and coupon URLs into the bean it shares
 * with ItemInfoParser through a one-element array. If slot 0 is empty, it stores a partial bean
 * and stops. Otherwise it sets the URLs, converts the bean with toTicketModel, reports the result
 * and saves the bean. Parse errors propagate unchecked.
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

public final class CouponDetailParser extends Lambda implements Function1 {

    /**
     * One-element array used as a shared mutable slot. It needs a length of at least 1, because
     * the first-arrival path writes index 0 directly.
     */
    public final TaoCommendBean[] beans;
    public final String id;
    public final Function1<ItemTicketInfoModel, Unit> result;
    public final TicketSearchService service;

    public CouponDetailParser(TaoCommendBean[] beans, String id, Function1<? super ItemTicketInfoModel, Unit> result, TicketSearchService service) {
        super(1);
        this.beans = beans;
        this.id = id;
        // Unchecked cast that narrows the wildcard type so the field can be invoked with a model;
        // it does nothing at runtime.
        this.result = (Function1<ItemTicketInfoModel, Unit>) result;
        this.service = service;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String response) {
        try {
            // Expects the path result.data. getJSONObject and getString throw on a missing key, so
            // an incomplete response aborts before the bean is touched.
            JSONObject data = new JSONObject(response).getJSONObject("result").getJSONObject("data");
            String itemUrl = data.getString("item_url");
            String ticketUrl = data.getString("coupon_click_url");
            TaoCommendBean bean = ArraysKt.firstOrNull(this.beans);
            // the first of the two responses creates the bean, the second completes and reports it
            if (bean == null) {
                // The bean gets the id and URLs only. Item details stay empty until
                // ItemInfoParser sets them.
                this.beans[0] = new TaoCommendBean(this.id, itemUrl, ticketUrl, "", "", 0.0d, 0.0d, 0.0d, 0L, "", 0L);
                return;
            }
            bean.setItemUrl(itemUrl);
            bean.setTicketUrl(ticketUrl);
            // The model is reported before the bean is saved.
            this.result.invoke(TicketSearchService.toTicketModel(this.service, bean));
            CommonUtils.saveBean(bean, CouponNoOpConsumer.INSTANCE);
        } catch (Throwable thrown) {
            // Any failure, including a missing key, propagates to the caller of invoke, and
            // nothing is reported for this response.
            throw rethrow(thrown);
        }
    }

    // rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
