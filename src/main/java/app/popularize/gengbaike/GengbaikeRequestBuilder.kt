/*
 * Points an OkHttp request at a full-text title search for the activity's keyword, UTF-8
 * URL-encoded within a fixed query path, with cacheTime(7).
 */
package app.popularize.gengbaike

import com.elvador.core.service.cacheTime
import com.elvador.searchtool.activity.GengSearchActivity
import java.net.URLEncoder
import okhttp3.Request

internal class GengbaikeRequestBuilder(
    private val activity: GengSearchActivity
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.cacheTime(7)
        builder.url("https://gengbaike.cn/index.php?search-fulltext-title-${URLEncoder.encode(activity.keyword, "UTF-8")}--all-0-within-views-desc-1")
    }
}
