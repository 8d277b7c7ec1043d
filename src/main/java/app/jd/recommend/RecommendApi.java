/*
 * Contract for a recommend source. It covers a suspending page fetch that resumes with a list of
 * models, click binding for item and ticket URLs, URL normalization and a single-item lookup that
 * delivers its result through a callback.
 */
package app.jd.recommend;

import android.view.View;

import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecommendApi {

    @Nullable
    Object fetchRecommendPage(@NotNull String keyword, int pageNo, int pageSize, int pageType, int promotionChannel, @NotNull Continuation<? super List<ItemTicketInfoModel>> continuation);

    void bindItemClick(@NotNull View view, @NotNull String itemUrl);

    void bindTicketClick(@NotNull View view, @NotNull String ticketUrl);

    @NotNull
    String normalizeUrl(@NotNull String url, boolean isItemUrl);

    void requestItemInfo(@NotNull String id, @NotNull Function1<? super ItemTicketInfoModel, Unit> callback);
}
