/*
 * Fetches goods search pages and single-item details from the goods gateway, and builds the signed
 * gateway URLs both requests use. fetchRecommendPage sends a signed search and hands the response
 * to parseGoodsResponse, which turns the goods JSON into ItemTicketInfoModel entries and stores
 * the paging token in listId. listId is shared state: page 1 clears it, parsing sets it, and later
 * pages send it back. requestItemInfo turns a source URL into a unit URL, pulls out its goods_sign
 * and chains a second detail request, reporting through the result callback.
 */
package app.jd.recommend

import android.view.View
import com.elvador.core.utils.CommonUtils
import app.crawl.fetch.SearchUtils
import com.elvador.core.service.ApiService
import com.elvador.core.service.cacheTime
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel
import java.net.URLEncoder
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject

class PddTicketSource(
    platformType: TicketPlatform = TicketPlatform.PDD
) : RecommendApi {

    /**
     * Paging token from the last search response; it is sent as list_id on later pages so the
     * gateway continues the same result list.
     */
    private var listId: String? = null
    @JvmField
    var loadedCount: Int = 0

    override fun normalizeUrl(url: String, isItemUrl: Boolean): String {
        return url.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo")
    }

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
        // Clearing here makes a new first page start a fresh list instead of continuing the
        // previous search.
        if (pageNo == 1) {
            listId = null
        }
        val models: MutableList<ItemTicketInfoModel> = ArrayList()
        // -1 falls back to channel 5; any other value is passed through unchanged.
        val channelType = if (promotionChannel == -1) 5 else promotionChannel
        // Turns the callback request into one suspend result; the failure callback resumes with
        // the still-empty list instead of throwing.
        return suspendCoroutine { continuation ->
            ApiService.okHttpRequest({ builder ->
                builder.cacheTime(1)
                val params = LinkedHashMap<String, Any>()
                params["keyword"] = keyword
                params["page"] = pageNo
                params["with_coupon"] = true
                params["page_size"] = pageSize
                params["channelType"] = channelType
                // list_id is added only after an earlier page has stored a non-empty token.
                if (!listId.isNullOrEmpty()) {
                    params["list_id"] = listId ?: ""
                }
                params["pid"] = "YOUR_PDD_PID"
                builder.url(buildSignedUrl(this@PddTicketSource, "pdd.ddk.goods.search", params))
            }, { response ->
                parseGoodsResponse(this@PddTicketSource, response, true, models)
                continuation.resume(models)
            }, {
                continuation.resume(models)
            })
        }
    }

    override fun requestItemInfo(
        command: String,
        result: (finalResult: ItemTicketInfoModel?) -> Unit
    ) {
        ApiService.okHttpRequest({ builder ->
            builder.cacheTime(365)
            val params = LinkedHashMap<String, Any>()
            params["pid"] = "YOUR_PDD_PID"
            // buildSignedUrl encodes the source URL after signing it.
            params["source_url"] = command
            builder.url(buildSignedUrl(this@PddTicketSource, "pdd.ddk.goods.zs.unit.url.gen", params))
        }, { response ->
            val responseObj = JSONObject(response).getJSONObject("goods_zs_unit_generate_response")
            val ticketUrl = responseObj.optString("mobile_url", responseObj.optString("url"))
            // Coupon landing pages are turned into the plain goods page
            val itemUrl = if (ticketUrl.contains("duo_coupon_landing.html")) {
                ticketUrl.replace("duo_coupon_landing.html", "goods.html")
            } else {
                ticketUrl
            }
            // Takes the text between "goods_sign=" and the next "&", e.g.
            // goods.html?goods_sign=abc&pid=1 gives abc.
            val goodsSign = itemUrl.split("goods_sign=")[1].split("&")[0]
            // The second request resolves the sign into goods details; the parser gets both the
            // plain item URL and the original ticket URL.
            ApiService.okHttpRequest(
                GoodsDetailRequest(goodsSign, this@PddTicketSource),
                PddGoodsParser(result, itemUrl, ticketUrl),
                TicketItemFallback(result)
            )
        }, {
            // A failure of the first request reports null to the caller.
            result(null)
        })
    }

    companion object {
        // Adds the gateway's common parameters and signature, then joins all parameters into the query string
        @JvmStatic
        fun buildSignedUrl(
            source: PddTicketSource,
            type: String,
            params: MutableMap<String, Any>
        ): String {
            // These entries are written into the caller's map before signing, so the sign covers
            // them; timestamp is in milliseconds.
            params["type"] = type
            params["client_id"] = "YOUR_PDD_CLIENT_ID"
            params["timestamp"] = System.currentTimeMillis()
            // The sign is computed over every entry put before it and is then appended as the last
            // query parameter.
            params["sign"] = SearchUtils.sign(params, "YOUR_PDD_CLIENT_SECRET")

            var url = "https://gw-api.pinduoduo.com/api/router?"
            // Values are URL-encoded as they are appended; the sign covers the raw values.
            for ((index, key) in params.keys.withIndex()) {
                val value = URLEncoder.encode(params[key].toString(), "UTF-8")
                url += if (index == 0) "$key=$value" else "&$key=$value"
            }
            return url
        }

        @JvmStatic
        fun parseGoodsResponse(
            source: PddTicketSource,
            response: String,
            isSearch: Boolean,
            models: MutableList<ItemTicketInfoModel>
        ) {
            val rootObj = JSONObject(response)
            var totalCount = 0
            var searchId = ""
            // isSearch selects the response envelope and array name; a missing envelope leaves
            // goodsList null, so nothing is added or saved.
            val goodsList: JSONArray? = if (isSearch) {
                val dataObj = rootObj.optJSONObject("goods_search_response")
                if (dataObj != null) {
                    // Only search responses update listId.
                    source.listId = dataObj.optString("list_id")
                    totalCount = dataObj.optInt("total_count")
                    searchId = dataObj.optString("search_id")
                    dataObj.optJSONArray("goods_list")
                } else null
            } else {
                val dataObj = rootObj.optJSONObject("goods_basic_detail_response")
                if (dataObj != null) {
                    totalCount = dataObj.optInt("total")
                    searchId = dataObj.optString("search_id")
                    dataObj.optJSONArray("list")
                } else null
            }

            if (goodsList != null) {
                val goodsSigns = JSONArray()
                for (i in 0 until goodsList.length()) {
                    val goodsObj = goodsList.getJSONObject(i)
                    // Amounts are integers in hundredths: coupon_discount 500 and min_normal_price
                    // 1990 give 5.0 and 19.9, so price is 14.9.
                    var discount = goodsObj.optLong("coupon_discount", 0) / 100.0
                    if (discount < 0) discount = 0.0
                    val minNormalPrice = goodsObj.optLong("min_normal_price", 0) / 100.0
                    
                    var price = minNormalPrice - discount
                    // When the discount exceeds the normal price, e.g. 300 normal and 500 discount
                    // giving -2.0, min_group_price is used instead.
                    if (price < 0) price = goodsObj.optLong("min_group_price", 0) / 100.0
                    
                    val title = goodsObj.optString("goods_name", "")
                    // Untitled items are skipped before their sign is recorded, so goodsSigns
                    // stays index-aligned with the models added in this call.
                    if (title.isEmpty()) continue
                    
                    goodsSigns.put(goodsObj.optString("goods_sign", ""))
                    val imageUrl = goodsObj.optString("goods_thumbnail_url", "")
                    // optLong yields 0 when sales_tip is missing or not numeric.
                    val sales = goodsObj.optLong("sales_tip", 0)
                    val shopName = goodsObj.optString("mall_name", "")
                    
                    models.add(
                        ItemTicketInfoModel("", "", imageUrl, title, discount, price, minNormalPrice, sales, shopName, TicketPlatform.PDD)
                    )
                }
                // Only the first model carries the total count. An empty result sets nothing.
                models.firstOrNull()?.itemTotalCount = totalCount
                // Runs even when every item was skipped, passing an empty sign array.
                CommonUtils.launchGoodsSave(source, goodsSigns, searchId, models)
            }
        }
    }
}
