/*
 * Finds JD items by loading the public search page and parsing its result elements into
 * ItemTicketInfoModel lists. fetchRecommendPage and requestItemInfo both send a search URL through
 * ApiService.okHttpRequest and pass the HTML to parseSearchPage, which hands each li.gl-item
 * element to JdTicketElementParser. The companion supplies the signed JD union router URL used by
 * JdPromotionUrlRequestBuilder, and a parser that turns a goods material query response into
 * models.
 */
package app.jd.recommend

import android.view.View
import app.crawl.fetch.SearchUtils
import com.elvador.core.service.ApiService
import com.elvador.core.utils.CommonUtils
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * 京东：搜索页解析，联盟接口推荐与推广链接
 */
class JdTicketSearcher : RecommendApi {

    // Running count of loaded recommend items
    @JvmField
    var loadedCount: Int = 0

    /**
     * Returns the URL unchanged.
     */
    override fun normalizeUrl(url: String, isItemUrl: Boolean): String {
        return url
    }

    /**
     * Both click bindings hand this searcher to CommonUtils with the view and URL.
     */
    override fun bindTicketClick(view: View, ticketUrl: String) {
        CommonUtils.bindTicketClick(this, view, ticketUrl)
    }

    override fun bindItemClick(view: View, itemUrl: String) {
        CommonUtils.bindItemClick(this, view, itemUrl)
    }

    override suspend fun fetchRecommendPage(
        keyword: String,
        pageNo: Int,
        pageSize: Int,
        pageType: Int,
        promotionChannel: Int
    ): MutableList<ItemTicketInfoModel> {
        // A failed request returns an empty list instead of throwing.
        return suspendCoroutine { continuation ->
            ApiService.okHttpRequest({ builder ->
                builder.url(searchUrl(keyword, pageNo))
            }, { html ->
                continuation.resume(parseSearchPage(html))
            }, {
                continuation.resume(ArrayList())
            })
        }
    }

    override fun requestItemInfo(command: String, result: (ItemTicketInfoModel?) -> Unit) {
        // The sku of an item.jd.com/<sku>.html link, else the digits of the text
        val sku = Regex("item\\.jd\\.com/(\\d+)\\.html").find(command)?.groupValues?.get(1)
            ?: command.filter { it.isDigit() }
        // Reports only the first parsed result. The callback gets null when the page yields no
        // model or the request fails.
        ApiService.okHttpRequest({ builder ->
            builder.url(searchUrl(sku, 1))
        }, { html ->
            result(parseSearchPage(html).firstOrNull())
        }, {
            result(null)
        })
    }

    /**
     * Only the first "/n7/" is replaced. A URL not starting with "//" is returned as it is, even
     * if it contains "/n7/".
     */
    fun toLargeImageUrl(url: String): String {
        // "//host/n7/p" becomes "https://host/n1/p"
        return if (url.startsWith("//")) "https:" + url.replaceFirst("/n7/", "/n1/") else url
    }

    /**
     * The keyword is URL-encoded as UTF-8, so a space becomes "+".
     */
    private fun searchUrl(keyword: String, page: Int) =
        "https://search.jd.com/Search?keyword=${URLEncoder.encode(keyword, "UTF-8")}&page=$page"

    // One model per result element; a broken element is skipped. The first model carries the total.
    private fun parseSearchPage(html: String): MutableList<ItemTicketInfoModel> {
        val models: MutableList<ItemTicketInfoModel> = ArrayList()
        val doc = Jsoup.parse(html)
        for (element in doc.select("li.gl-item")) {
            // runSafely gets a null fallback, so an element that fails to parse adds nothing and
            // the loop goes on.
            CommonUtils.runSafely(JdTicketElementParser(element, this, models), null)
        }
        // A missing J_resCount element or text that is not a plain integer gives 0. On an empty
        // list no total is set.
        models.firstOrNull()?.itemTotalCount = doc.getElementById("J_resCount")?.text()?.toIntOrNull() ?: 0
        return models
    }

    companion object {
        // Adds the router's common parameters and signature; values are URL-encoded
        @JvmStatic
        fun buildSignedUrl(searcher: JdTicketSearcher, method: String, params: MutableMap<String, Any>): String {
            // The caller's map is filled in place. With a LinkedHashMap, the URL lists the
            // caller's parameters first, then these.
            params["method"] = method
            params["app_key"] = "YOUR_JD_APP_KEY"
            // Formatted in the device's default time zone.
            params["timestamp"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            params["format"] = "json"
            params["v"] = "1.0"
            params["sign_method"] = "md5"
            // The signature is computed after every other parameter is added, so it covers the
            // timestamp too. sign itself is appended last.
            params["sign"] = SearchUtils.sign(params, "YOUR_JD_APP_SECRET")
            return "https://api.jd.com/routerjson?" +
                    params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
        }

        /**
         * getJSONObject throws if the response key is missing. Without a data array, nothing is
         * added and no total is set.
         */
        @JvmStatic
        fun parseGoodsResponse(
            searcher: JdTicketSearcher,
            response: String,
            isSearch: Boolean,
            models: MutableList<ItemTicketInfoModel>
        ) {
            // queryResult is itself a JSON string
            val queryResult = JSONObject(
                JSONObject(response).getJSONObject("jd_union_open_goods_material_query_responce").getString("queryResult")
            )
            val goodsList = queryResult.optJSONArray("data") ?: return
            for (i in 0 until goodsList.length()) {
                val goodsObj = goodsList.getJSONObject(i)
                val itemUrl = goodsObj.optString("materialUrl")
                // Only the first coupon is used. Without a coupon, or with an empty link, the
                // ticket URL falls back to itemUrl and the discount is 0.0.
                val coupon = goodsObj.optJSONObject("couponInfo")?.optJSONArray("couponList")?.optJSONObject(0)
                val priceInfo = goodsObj.optJSONObject("priceInfo")
                // The first image's URL, or "" when there is none.
                val imageUrl = goodsObj.optJSONObject("imageInfo")?.optJSONArray("imageList")?.optJSONObject(0)?.optString("url")
                models.add(
                    ItemTicketInfoModel(
                        itemUrl, coupon?.optString("link")?.ifEmpty { null } ?: itemUrl, imageUrl ?: "",
                        goodsObj.optString("skuName"), coupon?.optDouble("discount", 0.0) ?: 0.0,
                        priceInfo?.optDouble("lowestCouponPrice", 0.0) ?: 0.0, priceInfo?.optDouble("price", 0.0) ?: 0.0,
                        goodsObj.optLong("inOrderCount30Days"), goodsObj.optJSONObject("shopInfo")?.optString("shopName") ?: "",
                        TicketPlatform.JD
                    )
                )
            }
            // Only the first model carries the total count.
            models.firstOrNull()?.itemTotalCount = queryResult.optInt("totalCount")
        }
    }
}
