/*
 * Error callback for the item-detail request: on any Throwable it reports null to result.
 * Consumers of result must therefore accept a null model.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemFetchFallback extends Lambda implements Function1 {

    public final Function1<ItemTicketInfoModel, Unit> result;

    public ItemFetchFallback(Function1<? super ItemTicketInfoModel, Unit> result) {
        super(1);
        this.result = (Function1<ItemTicketInfoModel, Unit>) result;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        // The Throwable is discarded, so null is the only sign of failure the consumer receives.
        this.result.invoke(null);
    }
}
