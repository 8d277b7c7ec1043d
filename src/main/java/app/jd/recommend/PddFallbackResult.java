/*
 * Receives the cached raw response loaded after a failed PDD request. It parses the response into
 * the models list when one is present, then resumes the coroutine with that list.
 */
package app.jd.recommend;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class PddFallbackResult extends Lambda implements Function1 {

    public final PddTicketSource source;
    public final List<ItemTicketInfoModel> models;
    public final Continuation<List<ItemTicketInfoModel>> continuation;

    public PddFallbackResult(PddTicketSource source, List<ItemTicketInfoModel> models, Continuation<? super List<ItemTicketInfoModel>> continuation) {
        super(1);
        this.source = source;
        this.models = models;
        this.continuation = (Continuation<List<ItemTicketInfoModel>>) (Continuation) continuation;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable String cached) {
        // A null or empty cache skips parsing, so the coroutine resumes with the list exactly as
        // it was passed in.
        if (!(cached == null || cached.length() == 0)) {
            PddTicketSource.parseGoodsResponse(this.source, cached, false, this.models);
            // loadedCount grows as it does on the live path, so items from the cache are counted
            // too.
            this.source.loadedCount = this.models.size() + this.source.loadedCount;
        }
        // Resumes unconditionally, with no comparison against the item total, unlike
        // PageResultHandler.
        this.continuation.resumeWith(this.models);
    }
}
