package app.crawl.fetch

import app.jd.recommend.JdMaterialQueryBuilder
import app.jd.recommend.JdRecommendErrorHandler
import app.jd.recommend.JdRecommendSuccessHandler
import app.jd.recommend.PageResultHandler
import app.jd.recommend.PddFallbackOnError
import app.jd.recommend.PddRecommendRequestBuilder
import com.elvador.core.service.ApiService
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.Collections
import kotlin.coroutines.suspendCoroutine

/** Loads one merged page of ticket recommendations from the ALI / PDD / JD platforms. */
class TicketPageLoader {

    /**
     * Fetches data from the platforms one request after another (each [coroutineScope]
     * waits for its child) and delivers the merged, shuffled result list through [result].
     *
     * @param models    accumulator that results are appended to
     * @param result    callback receiving the final merged list
     * @param pageNo    current page number
     * @param isFirstPage whether this is the initial load
     */
    suspend fun CoroutineScope.loadTickets(
        models: MutableList<ItemTicketInfoModel>,
        result: (List<ItemTicketInfoModel>) -> Unit,
        pageNo: Int,
        isFirstPage: Boolean
    ) {
        // 1. ALI
        val aliLoadDeferred = coroutineScope {
            // coroutineScope returns only after this child finishes, so the platforms are queried
            // one at a time and models is never appended to concurrently; an exception here ends
            // loadTickets before later platforms run.
            async {
                models.addAll(SearchUtils.aliPlatform.fetchRecommendations(-1, pageNo, 10, isFirstPage))
            }
        }

        // 2. ALI: 6708, first page only
        val aliFirstLoadDeferred = coroutineScope {
            async {
                if (isFirstPage) {
                    models.addAll(SearchUtils.aliPlatform.fetchRecommendations(6708, 1, 5, true))
                }
            }
        }

        // 3. PDD
        val pddLoadDeferred = coroutineScope {
            async {
                val platform = SearchUtils.pddPlatform
                // The handlers receive cont and must resume it exactly once: no resume leaves this
                // suspended forever, a second resume throws IllegalStateException.
                models.addAll(suspendCoroutine { cont ->
                    val results = ArrayList<ItemTicketInfoModel>()
                    ApiService.okHttpRequest(
                        PddRecommendRequestBuilder(isFirstPage, pageNo, 10, 5, platform),
                        PageResultHandler(platform, results, cont, pageNo),
                        PddFallbackOnError(platform, results, cont)
                    )
                })
            }
        }

        // 4. JD
        val jdLoadDeferred = coroutineScope {
            async {
                val platform = SearchUtils.jdPlatform
                // The first page asks JD for 5 items, later pages for 10.
                val pageSize = if (isFirstPage) 5 else 10
                models.addAll(suspendCoroutine { cont ->
                    val results = ArrayList<ItemTicketInfoModel>()
                    ApiService.okHttpRequest(
                        JdMaterialQueryBuilder(isFirstPage, 2, pageNo, pageSize, platform),
                        JdRecommendSuccessHandler(platform, results, cont, pageNo),
                        JdRecommendErrorHandler(platform, results, cont)
                    )
                })
            }
        }

        // Await all four results
        aliLoadDeferred.await()
        // Each deferred is already complete when its coroutineScope returns, so these awaits
        // return at once.
        aliFirstLoadDeferred.await()
        pddLoadDeferred.await()
        jdLoadDeferred.await()

        // Shuffle and deliver the merged result
        Collections.shuffle(models)
        // The shuffle reorders models in place, so the callback receives the accumulator itself.
        result(models)
    }
}
