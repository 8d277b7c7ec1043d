/*
 * Holds the shopping-platform search clients and two helpers: an MD5 request signer and a keyword
 * suggestion lookup. The platform map is built once, on first use. Taobao and Tmall share one
 * TicketSearchService, and the typed getters cast entries out of that same map. suggest runs an
 * HTTP request and reports back through a callback.
 */
package app.crawl.fetch

import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.jd.recommend.JdTicketSearcher
import app.jd.recommend.PddTicketSource
import app.jd.recommend.RecommendApi
import app.jd.recommend.TicketPlatform
import app.jd.recommend.TicketSearchService
import com.elvador.core.service.ApiService
import com.elvador.core.service.cacheTime
import org.json.JSONObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale

object SearchUtils {


    val aliPlatform get() = platforms[TicketPlatform.TAOBAO] as TicketSearchService

    val jdPlatform get() = platforms[TicketPlatform.JD] as JdTicketSearcher

    val pddPlatform get() = platforms[TicketPlatform.PDD] as PddTicketSource

    /**
     * PlatformMapFactory serves as the lazy initializer, so invoke runs once and every getter
     * shares the same client instances.
     */
    private val platformMap by lazy(PlatformMapFactory)

    val platforms: Map<TicketPlatform, RecommendApi> get() = platformMap

    private object PlatformMapFactory : () -> Map<TicketPlatform, RecommendApi> {
        override fun invoke(): Map<TicketPlatform, RecommendApi> {
            val aliLowPriceSearchService = TicketSearchService()
            val pddTicketSource = PddTicketSource()
            val jdTicketSearcher = JdTicketSearcher()

            return mapOf(
                    TicketPlatform.TAOBAO to aliLowPriceSearchService,
                    TicketPlatform.TMALL to aliLowPriceSearchService,
                    TicketPlatform.PDD to pddTicketSource,
                    TicketPlatform.JD to jdTicketSearcher,
            )
        }
    }


    /**
     * 签名工具
     */
    fun sign(params: Map<String, Any>, appSecret: String): String {
        // Builds the secret, then each key and value in sorted key order, then the secret again;
        // for example, {b=2, a=1} with secret S gives "Sa1b2S". That string is then MD5-hashed
        // into uppercase hex.
        val sb = StringBuilder()
        val keys = params.keys.toTypedArray()
        Arrays.sort(keys)
        sb.append(appSecret)
        for (key in keys) {
            sb.append(key).append(params[key])
        }
        sb.append(appSecret)
        val bytes = sb.toString().toByteArray()
        val digest = MessageDigest.getInstance("MD5").digest(bytes)
        val sign = StringBuilder()
        for (b in digest) {
            // Masking with 255 maps the signed byte to 0..255; 0x0A gives "a", which is padded to
            // "0a", so each byte yields two digits and the result has 32 characters.
            val hex = Integer.toHexString(b.toInt() and 255)
            if (hex.length == 1) {
                sign.append("0")
            }
            sign.append(hex.uppercase(Locale.getDefault()))
        }
        return sign.toString()
    }

    /**
     * 购物关键词联想
     */
    fun suggest(keyword: String, result: (String, List<Spanned>?) -> Unit) {
        ApiService.okHttpRequest({ builder ->
            builder.cacheTime(365)
            builder.url("https://suggest.taobao.com/sug?code=utf-8&q=${URLEncoder.encode(keyword, "UTF-8")}")
        }, {
            val suggestList = ArrayList<Spanned>()
            // Expects a "result" array whose items are arrays with the suggestion text at index 0.
            val resultArray = JSONObject(it).getJSONArray("result")
            val length = resultArray.length()
            if (length > 0) {
                for (index in 0 until length) {
                    val suggestion = resultArray.optJSONArray(index).optString(0)
                    if (!suggestion.isNullOrEmpty()) {
                        // Each literal occurrence of the keyword is wrapped in a red font tag and
                        // parsed as legacy HTML into a styled Spanned.
                        suggestList.add(
                                HtmlCompat.fromHtml(
                                        suggestion.replace(
                                                keyword,
                                                "<font color=\"#FF0000\">$keyword</font>"
                                        ),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                        )
                    }
                }
            }
            // An empty list comes back when nothing matched; null is passed only by the failure
            // callback.
            result(keyword, suggestList)
        }) { result(keyword, null) }
    }
}
