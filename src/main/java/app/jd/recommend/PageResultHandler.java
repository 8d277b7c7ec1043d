/*
 * Success callback for one page of the PDD recommend request. It parses the response into the
 * shared models list, adds the list size to the source's loadedCount and resumes the waiting
 * coroutine. Once the reported total is reached, it resumes with an empty list instead of the
 * models. Page 1's raw response is also cached under a fixed key, which PddFallbackOnError loads
 * when a later request fails.
 */
package app.jd.recommend;

import app.crawl.fetch.CacheStore;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PageResultHandler extends Lambda implements Function1 {

    public final PddTicketSource source;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;
    public final int pageNo;

    public PageResultHandler(PddTicketSource source, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation, int pageNo) {
        super(1);
        this.source = source;
        this.models = models;
        // Unchecked cast from the wildcard continuation type so resumeWith can take the list; it
        // does nothing at runtime.
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
        this.pageNo = pageNo;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String response) {
        PddTicketSource.parseGoodsResponse(this.source, response, false, this.models);
        // Accumulates across calls on the same source.
        this.source.loadedCount = this.models.size() + this.source.loadedCount;
        // first throws NoSuchElementException if the models list is empty at this point.
        int itemTotalCount = CollectionsKt.first(this.models).getItemTotalCount();
        // once a known total has been reached, an empty page ends the paging
        if (1 <= itemTotalCount && itemTotalCount <= this.source.loadedCount) {
            // For example, a total of 50 with loadedCount at 50 resumes with an empty list. A
            // total of 0 counts as unknown, so the models are always returned.
            this.continuation.resumeWith(new ArrayList<>());
        } else {
            this.continuation.resumeWith(this.models);
        }
        // Only page 1 is cached, so the cached response always holds the first page.
        if (this.pageNo == 1) {
            CacheStore.INSTANCE.save(response, "PddRecommendTicketModels");
        }
    }
}
