/*
 * Fills a request builder with the signed URL for a Pinduoduo goods-detail call for one goods
 * sign.
 */
package app.jd.recommend

import java.util.LinkedHashMap
import okhttp3.Request

class GoodsDetailRequest(
    private val goodsSign: String,
    private val source: PddTicketSource
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val params = LinkedHashMap<String, Any>()
        params["goods_sign"] = goodsSign
        params["pid"] = "YOUR_PDD_PID"
        builder.url(PddTicketSource.buildSignedUrl(source, "pdd.ddk.goods.detail", params))
    }
}
