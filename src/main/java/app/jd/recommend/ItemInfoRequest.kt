/*
 * Fills a request builder with the signed TOP item-info URL for one item id, using
 * TicketSearchService.buildSignedUrl.
 */
package app.jd.recommend

import java.util.LinkedHashMap
import okhttp3.Request

class ItemInfoRequest(
    private val id: String,
    private val service: TicketSearchService
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val params = LinkedHashMap<String, Any>()
        params["num_iids"] = id
        builder.url(service.buildSignedUrl("taobao.tbk.item.info.get", params))
    }
}
