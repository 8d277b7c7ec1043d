/*
 * Error callback for the PDD page request. It ignores the Throwable and loads the response cached
 * under PddRecommendTicketModels. It passes the same source, list and continuation on to
 * PddFallbackResult, so the waiting coroutine is still resumed.
 */
package app.jd.recommend;

import app.crawl.fetch.CacheStore;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PddFallbackOnError extends Lambda implements Function1 {

    public final PddTicketSource source;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;

    public PddFallbackOnError(PddTicketSource source, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation) {
        super(1);
        this.source = source;
        this.models = models;
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        // The key must match the one PageResultHandler saves under, or the fallback receives
        // nothing to parse.
        CacheStore.INSTANCE.load("PddRecommendTicketModels", new PddFallbackResult(this.source, models, continuation));
    }
}
