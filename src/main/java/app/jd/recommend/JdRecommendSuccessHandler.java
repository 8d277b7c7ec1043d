/*
 * Handles a successful recommend response. It parses the response into the shared list, updates
 * the searcher's running count and resumes the coroutine. For the first page only, it also saves
 * the raw response so JdRecommendErrorHandler can fall back to it.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.crawl.fetch.CacheStore;

public final class JdRecommendSuccessHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final JdTicketSearcher searcher;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;
    public final int pageNo;

    public JdRecommendSuccessHandler(JdTicketSearcher searcher, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation, int pageNo) {
        super(1);
        this.searcher = searcher;
        this.models = models;
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
        this.pageNo = pageNo;
    }

    @Override
    public Unit invoke(@NotNull String response) {
        JdTicketSearcher.parseGoodsResponse(searcher, response, false, models);
        // loadedCount is a running total across pages. It grows by the list size after parsing.
        searcher.loadedCount += models.size();
        // loaded count reached the reported total: resume with an empty list
        if (1 <= CollectionsKt.first(models).getItemTotalCount() && CollectionsKt.first(models).getItemTotalCount() <= searcher.loadedCount) {
            continuation.resumeWith(new ArrayList());
        } else {
            continuation.resumeWith(models);
        }
        // Saving happens after the coroutine has been resumed, and only the first page is kept as
        // the fallback copy.
        if (pageNo == 1) {
            CacheStore.save(response, "JdRecommendTicketModels");
        }
        return Unit.INSTANCE;
    }
}
