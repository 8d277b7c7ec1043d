/*
 * Fills a request builder with the signed TOP privilege call for one item id, sending the
 * service's current aliSession.
 */
package app.jd.recommend

import java.util.LinkedHashMap
import okhttp3.Request

class PrivilegeRequestBuilder(
    private val id: String,
    private val service: TicketSearchService
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val params = LinkedHashMap<String, Any>()
        params["item_id"] = id
        // Empty unless the caller sets aliSession before the request is built.
        params["session"] = service.aliSession
        params["adzone_id"] = "YOUR_TAOBAO_ADZONE_ID"
        params["site_id"] = "YOUR_TAOBAO_SITE_ID"
        builder.url(service.buildSignedUrl("taobao.tbk.privilege.get", params))
    }
}
