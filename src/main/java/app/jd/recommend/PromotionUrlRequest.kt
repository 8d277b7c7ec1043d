/*
 * Configures an HTTP request that asks the gateway to generate promotion URLs for a batch of goods
 * signs, signed through PddTicketSource.buildSignedUrl; instances act as a request-builder
 * callback.
 */
package app.jd.recommend

import com.elvador.core.service.cacheTime
import java.util.LinkedHashMap
import okhttp3.Request
import org.json.JSONArray

class PromotionUrlRequest(
    private val goodsSigns: JSONArray,
    private val searchId: String,
    private val source: PddTicketSource
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.cacheTime(7)
        val params = LinkedHashMap<String, Any>()
        params["p_id"] = "YOUR_PDD_PID"
        params["multi_group"] = true
        params["generate_schema_url"] = true
        // The signs travel as one JSON array string, e.g. ["a","b"].
        params["goods_sign_list"] = goodsSigns.toString()
        // search_id is omitted when empty.
        if (searchId.isNotEmpty()) {
            params["search_id"] = searchId
        }
        builder.url(PddTicketSource.buildSignedUrl(source, "pdd.ddk.goods.promotion.url.generate", params))
    }
}
