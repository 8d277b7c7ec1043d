/*
 * Points an OkHttp request at the search page for GengSearchActivity's keyword, with cacheTime(7);
 * the keyword is read each time the builder is invoked.
 */
package app.popularize.gengbaike

import com.elvador.core.service.cacheTime
import com.elvador.searchtool.activity.GengSearchActivity
import java.net.URLEncoder
import okhttp3.Request

internal class AixiaolaRequestBuilder(
    private val activity: GengSearchActivity
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.cacheTime(7)
        // The keyword is inserted URL-encoded.
        builder.url("https://www.aixiaola.com/?s=${URLEncoder.encode(activity.keyword, "UTF-8")}")
    }
}
