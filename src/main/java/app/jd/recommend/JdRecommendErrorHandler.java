/*
 * Handles a failed recommend request without reporting the error. It asks CacheStore for the text
 * saved under JdRecommendTicketModels and passes a JdRecommendFallbackHandler to receive it. That
 * handler parses the text into the shared list and resumes the waiting coroutine. The throwable
 * itself is ignored.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.crawl.fetch.CacheStore;

public final class JdRecommendErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final JdTicketSearcher searcher;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;

    public JdRecommendErrorHandler(JdTicketSearcher searcher, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation) {
        super(1);
        this.searcher = searcher;
        this.models = models;
        // The double cast narrows the wildcard continuation type so resumeWith accepts the model
        // list.
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
    }

    @Override
    public Unit invoke(@NotNull Throwable t) {
        CacheStore.load("JdRecommendTicketModels", new JdRecommendFallbackHandler(searcher, models, continuation));
        return Unit.INSTANCE;
    }
}
