/*
 * Completes a recommend load from cached text after the network request has failed. When the
 * cached string is non-empty, it is parsed into models and loadedCount grows by the list size. A
 * null or empty string leaves the list as it was. Either way, each invoke resumes the continuation
 * with models once.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class JdRecommendFallbackHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final JdTicketSearcher searcher;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;

    public JdRecommendFallbackHandler(JdTicketSearcher searcher, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation) {
        super(1);
        this.searcher = searcher;
        this.models = models;
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
    }

    @Override
    public Unit invoke(@Nullable String cached) {
        if (!(cached == null || cached.length() == 0)) {
            JdTicketSearcher.parseGoodsResponse(searcher, cached, false, models);
            // The count is added only when something was parsed, so an empty cache leaves the
            // running total unchanged.
            searcher.loadedCount += models.size();
        }
        continuation.resumeWith(models);
        return Unit.INSTANCE;
    }
}
