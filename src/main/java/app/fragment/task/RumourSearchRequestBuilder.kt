/*
 * Configures an OkHttp request for one 50-item page of rumour search results filtered by keyword
 * and type, with cacheTime(1).
 */
package app.fragment.task

import com.elvador.core.service.cacheTime
import com.elvador.searchtool.fragment.ChildRumourFragment
import java.net.URLEncoder
import okhttp3.Request

internal class RumourSearchRequestBuilder(
    private val fragment: ChildRumourFragment
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.cacheTime(1)
        // Only the keyword is URL-encoded; type "全部" sends an empty typeName, and any other type
        // is inserted unencoded.
        builder.url(
            "https://so.news.cn/xhtvapp/rumourSearch?title=" +
                    URLEncoder.encode(fragment.keyword, "UTF-8") +
                    "&pageNum=${fragment.page}" +
                    "&timeInterval=&typeName=" +
                    "${if (fragment.type == "全部") "" else fragment.type}" +
                    "&pageSize=50&sort=-2&callback="
        )
    }
}
