/*
 * Starts two independent HTTP requests for the same item id: one for item details and one for
 * coupon links. Each request has its own parser and its own error callback. Both parsers share the
 * beans array and the result callback. Whichever response is parsed second completes the bean and
 * reports it.
 */
package app.jd.recommend;

import com.elvador.core.service.ApiService;
import com.elvador.searchtool.bean.TaoCommendBean;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommendFetchTask extends Lambda implements Function0 {

    /**
     * Shared single-slot holder. Index 0 is filled by whichever parser succeeds first.
     */
    public final TaoCommendBean[] beans;
    public final Function1<ItemTicketInfoModel, Unit> result;
    public final String id;
    public final TicketSearchService service;

    public CommendFetchTask(TicketSearchService service, String id, TaoCommendBean[] beans, Function1<? super ItemTicketInfoModel, Unit> result) {
        super(0);
        this.service = service;
        this.id = id;
        this.beans = beans;
        this.result = (Function1<ItemTicketInfoModel, Unit>) result;
    }

    @Override
    public Object invoke() {
        fetch();
        return Unit.INSTANCE;
    }

    public final void fetch() {
        // Each failing request calls result with null on its own, so result may receive null as
        // well as a model, and may be called more than once.
        ApiService.INSTANCE.okHttpRequest(new ItemInfoRequest(this.id, this.service), new ItemInfoParser(this.service, this.beans, this.id, this.result), new ItemFetchFallback(this.result));

        ApiService.INSTANCE.okHttpRequest(new PrivilegeRequestBuilder(this.id, this.service), new CouponDetailParser(this.beans, this.id, this.result, this.service), new ItemCouponFallback(this.result));
    }
}
