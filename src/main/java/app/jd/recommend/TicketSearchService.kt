/*
 * Queries the Taobao Open Platform (TOP) router for Taobao and Tmall items and turns the results
 * into ItemTicketInfoModel lists. Keyword search and material recommendations build a signed URL
 * with buildSignedUrl inside the ApiService.okHttpRequest builder block. They parse result_list
 * with parseMaterials and resume the suspended caller with the list whether the request succeeds
 * or fails. requestItemInfo first looks for a saved TaoCommendBean through Bmob and otherwise runs
 * CommendFetchTask. toTicketModel turns such a bean into a model.
 */
package app.jd.recommend

import android.view.View
import app.crawl.fetch.CacheStore
import app.crawl.fetch.SearchUtils
import cn.bmob.v3.BmobQuery
import com.elvador.core.service.ApiService
import com.elvador.core.utils.CommonUtils
import com.elvador.searchtool.bean.TaoCommendBean
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * 淘宝/天猫：淘宝开放平台 (TOP) 推荐、搜索与口令查询
 */
class TicketSearchService : RecommendApi {

    /**
     * Sent as the session parameter by PrivilegeRequestBuilder. It is empty until set.
     */
    var aliSession: String = ""

    override fun normalizeUrl(url: String, isItemUrl: Boolean): String {
        return url.replaceFirst(Regex("^https?://"), "taobao://")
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
        // Created before the request, so the failure callback resumes with the same list, empty at
        // that point.
        val models: MutableList<ItemTicketInfoModel> = ArrayList()
        // A failed request returns an empty list instead of throwing.
        return suspendCoroutine { continuation ->
            ApiService.okHttpRequest({ builder ->
                val params = LinkedHashMap<String, Any>()
                params["q"] = keyword
                params["page_no"] = pageNo
                params["page_size"] = pageSize
                params["has_coupon"] = true
                params["adzone_id"] = "YOUR_TAOBAO_ADZONE_ID"
                builder.url(buildSignedUrl("taobao.tbk.dg.material.optional", params))
            }, { response ->
                val rootObj = parseMaterials(response, models)
                // Only the first model carries the total count.
                models.firstOrNull()?.itemTotalCount = rootObj.optInt("total_results")
                continuation.resume(models)
            }, {
                // A failed request resumes with the empty list.
                continuation.resume(models)
            })
        }
    }

    /**
     * 物料推荐。needCache 时成功的返回被保存，请求失败时改用保存的返回；从不抛出
     */
    suspend fun fetchRecommendations(materialId: Int, pageNo: Int, pageSize: Int, needCache: Boolean): List<ItemTicketInfoModel> {
        val models: MutableList<ItemTicketInfoModel> = ArrayList()
        // One cache file per material id, e.g. 3756 gives "AliRecommendTicketModels3756". pageNo
        // is not in the name, so each page overwrites the same file.
        val cacheName = "AliRecommendTicketModels$materialId"
        return suspendCoroutine { continuation ->
            ApiService.okHttpRequest({ builder ->
                val params = LinkedHashMap<String, Any>()
                params["material_id"] = materialId
                params["page_no"] = pageNo
                params["page_size"] = pageSize
                params["adzone_id"] = "YOUR_TAOBAO_ADZONE_ID"
                builder.url(buildSignedUrl("taobao.tbk.dg.optimus.material", params))
            }, { response ->
                parseMaterials(response, models)
                // The raw response is saved only after parseMaterials returns without throwing.
                if (needCache) CacheStore.save(response, cacheName)
                continuation.resume(models)
            }, {
                // CacheStore.load calls back at once, so the cached models are in the list before
                // the resume below. runCatching keeps a corrupt cache from throwing; models parsed
                // before the error stay.
                if (needCache) CacheStore.load(cacheName) { text ->
                    text?.let { runCatching { parseMaterials(it, models) } }
                }
                continuation.resume(models)
            })
        }
    }

    fun thumbnailUrl(pictUrl: String): String {
        return if (pictUrl.startsWith("//")) "https:$pictUrl" else pictUrl
    }

    /**
     * For "...item.htm?id=123&x=1" the id is "123".
     */
    override fun requestItemInfo(command: String, callback: (ItemTicketInfoModel?) -> Unit) {
        // The item id follows "id=" in a pasted link; otherwise the whole text is the id.
        val itemId = Regex("id=(\\d+)").find(command)?.groupValues?.get(1) ?: command.trim()
        // The one-slot array starts empty and holds the bean the fetch builds.
        val fetch = CommendFetchTask(this, itemId, arrayOfNulls<TaoCommendBean>(1), callback)
        // A saved bean answers at once; none or an error asks TOP.
        BmobQuery<TaoCommendBean>().apply {
            // Matches saved beans on their id field.
            addWhereEqualTo("id", itemId)
        }.findObjects(CommendQueryListener(CommendFailureNotifier { fetch.invoke() }, callback, this, fetch))
    }

    // Adds TOP's common parameters and signature; values are URL-encoded
    fun buildSignedUrl(method: String, params: MutableMap<String, Any>): String {
        params["method"] = method
        params["app_key"] = "YOUR_TAOBAO_APP_KEY"
        params["timestamp"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        params["format"] = "json"
        params["v"] = "2.0"
        params["sign_method"] = "md5"
        // Sent as "true". Like every other parameter, it is covered by the signature below.
        params["simplify"] = true
        // Signed after all other parameters are in. sign is appended last and is not part of its
        // own input.
        params["sign"] = SearchUtils.sign(params, "YOUR_TAOBAO_APP_SECRET")
        return "https://eco.taobao.com/router/rest?" +
                params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
    }

    // Adds one model per result_list entry; returns the root object
    private fun parseMaterials(response: String, models: MutableList<ItemTicketInfoModel>): JSONObject {
        // Throws on a body that is not JSON. Without result_list, the root is returned and no
        // models are added.
        val rootObj = JSONObject(response)
        val list = rootObj.optJSONArray("result_list") ?: return rootObj
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            val url = item.optString("url")
            models.add(
                ItemTicketInfoModel(
                    url, item.optString("coupon_share_url").ifEmpty { url }, thumbnailUrl(item.optString("pict_url")),
                    item.optString("title"), item.optDouble("coupon_amount", 0.0), item.optDouble("zk_final_price", 0.0),
                    item.optDouble("reserve_price", 0.0), item.optLong("volume"), item.optString("shop_title"),
                    if (item.optLong("user_type") == 1L) TicketPlatform.TMALL else TicketPlatform.TAOBAO
                )
            )
        }
        return rootObj
    }

    companion object {
        @JvmStatic
        fun toTicketModel(service: TicketSearchService, bean: TaoCommendBean): ItemTicketInfoModel = with(bean) {
            // Bean fields go in the constructor order used by parseMaterials. shopType 1L picks
            // Tmall, as there.
            ItemTicketInfoModel(
                itemUrl, ticketUrl, image, title, ticket, payPrice, costPrice, salesVolume, shopName,
                if (shopType == 1L) TicketPlatform.TMALL else TicketPlatform.TAOBAO
            )
        }
    }
}
