/*
 * Runs with no arguments and routes a query's bean list to one of two callbacks supplied by the
 * caller. invoke delegates to handle and returns Unit, which satisfies the Function0 contract.
 */
package app.jd.recommend;

import com.elvador.searchtool.bean.TaoCommendBean;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the query result into one ticket model. A bean found by CollectionsKt.firstOrNull goes through
 * toTicketModel to onResult; a null one runs onEmpty instead.
 */
public final class CommendBeanHandler extends Lambda implements Function0 {

    public final List beans;
    public final Function1 onResult;
    public final TicketSearchService service;
    public final Function0 onEmpty;

    public CommendBeanHandler(List beans, Function1 onResult, TicketSearchService service, Function0 onEmpty) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.beans = beans;
        this.onResult = onResult;
        this.service = service;
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }

    public final void handle() {
        // Only the first element is used, and any later beans are ignored. An empty list also
        // yields null here, so it takes the onEmpty branch.
        TaoCommendBean bean = (TaoCommendBean) CollectionsKt.firstOrNull(this.beans);
        if (bean != null) {
            this.onResult.invoke(TicketSearchService.toTicketModel(this.service, bean));
        } else {
            this.onEmpty.invoke();
        }
    }
}
