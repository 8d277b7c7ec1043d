/*
 * Fills a request builder with the signed JD union URL that asks for a promotion link for one
 * material id.
 */
package app.jd.recommend

import java.util.LinkedHashMap
import okhttp3.Request
import org.json.JSONObject

class JdPromotionUrlRequestBuilder(
    private val materialId: String,
    private val searcher: JdTicketSearcher
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val params = LinkedHashMap<String, Any>()
        // The JD router takes the business arguments as one JSON string parameter, with materialId
        // and siteId nested inside promotionCodeReq.
        params["360buy_param_json"] = JSONObject().put(
            "promotionCodeReq", JSONObject().put("materialId", materialId).put("siteId", "YOUR_JD_SITE_ID")
        )
        builder.url(JdTicketSearcher.buildSignedUrl(searcher, "jd.union.open.promotion.common.get", params))
    }
}
