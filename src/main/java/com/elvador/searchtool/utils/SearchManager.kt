/*
 * Holds the app's search setup: four tab labels, plus maps from those same label strings to
 * descriptions and fragments, a list of search engines, and a default tab that is saved whenever
 * it is set. Every property is lazy, so nothing, fragments included, is built until first read.
 * search fetches Baidu suggestions over HTTP, cuts the bracketed array out of the raw reply, and
 * returns highlighted Spanned items through a callback, or null if the request fails.
 */
package com.elvador.searchtool.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.coroutine.KeyValueStore.saveData as putKeyValues
import app.coroutine.KeyValueStore.getData as getKeyValue
import app.search.engine.BaiduSearchEngine
import app.search.engine.BingSearchEngine
import app.search.engine.GoogleSearchEngine
import app.search.engine.QwantSearchEngine
import app.search.engine.SearchEngine
import app.search.engine.So360SearchEngine
import app.search.engine.SogouSearchEngine
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.service.ApiService
import com.elvador.core.service.cacheTime
import com.elvador.searchtool.MainApplication
import com.elvador.searchtool.fragment.TabConfigFragment
import com.elvador.searchtool.fragment.TabGengFragment
import com.elvador.searchtool.fragment.TabMajorFragment
import com.elvador.searchtool.fragment.TabRumourFragment
import java.net.URLEncoder

object SearchManager {

    /**
     * 默认启用的标签页
     */
    val defaultSearchFunc by lazy {
        val packageName = MainApplication.application.packageName
        object :
            ObservableField<String>(
                getKeyValue(MainApplication.application, "default_search_func", "高级搜索", packageName)
            ) {
            /**
             * The field is updated first and then written under "default_search_func", so the next
             * time this lazy property is built, getKeyValue returns that choice instead of "高级搜索".
             */
            override fun set(value: String) {
                super.set(value)
                putKeyValues("default_search_func" to value)
            }
        }
    }

    /**
     * 标签页名称列表
     */
    val tabNames by lazy {
        mutableListOf(
            "高级搜索",
            "综合搜索",
            "谣言辟谣",
            "热梗出处",
        )
    }

    /**
     * 标签页名称描述映射
     */
    val tabDescMap by lazy {
        mapOf(
            "高级搜索" to "配置化开关限定搜索关键词范围，提高搜索准确度",
            "综合搜索" to "便捷快速搜索指定功能网站的结果",
            "谣言辟谣" to "中国互联网联合辟谣平台，查询消息是否为谣言",
            "热梗出处" to "梗百科平台，查询当前热梗出处"
        )
    }

    /**
     * 标签页对应的Fragment映射
     */
    val tabFragmentMap: Map<String, BaseBindFragment<out ViewDataBinding>> by lazy {
        // Each fragment is created once, on first access, and the same instance is returned from
        // then on.
        mapOf(
            "高级搜索" to TabConfigFragment(),
            "综合搜索" to TabMajorFragment(),
            "谣言辟谣" to TabRumourFragment(),
            "热梗出处" to TabGengFragment(),
        )
    }

    /**
     * 搜索结果来源列表
     */
    val searchSources: List<SearchEngine> by lazy {
        listOf(
            BaiduSearchEngine(null, null, null, 7),
            BingSearchEngine(null, null, null, 7),
            SogouSearchEngine(null, null, null, 7),
            GoogleSearchEngine(null, null, null, 7),
            So360SearchEngine(null, null, null, 7),
            QwantSearchEngine(null, null, null, 7)
        )
    }

    /**
     * @description 关键词搜索，获取搜索建议
     * @param keyword 关键词
     * @param result 结果
     */
    fun search(keyword: String, result: (keyword: String, list: List<Spanned>?) -> Unit) {
        // The keyword is URL-encoded as UTF-8 so that spaces and Chinese text survive in the query
        // string.
        ApiService.okHttpRequest(
            buildRequest = {
                it.cacheTime(365)//配置缓存了
                it.url("http://suggestion.baidu.com/su?wd=${URLEncoder.encode(keyword, "UTF-8")}")
            },
            onSuccess = { response ->
                var startIndex: Int = -1
                var endIndex: Int = -1
                for (i in response.indices) {
                    // This finds the first '[' and the loop below finds the last ']'; e.g. for
                    // s:["abc","abd"] the text between them is "abc","abd", which splits into
                    // "abc" and "abd". If either bracket is missing, the callback gets an empty
                    // list, not null.
                    if (response[i] == '[') {
                        startIndex = i
                        break
                    }
                }
                for (i in response.length - 1 downTo 0) {
                    if (response[i] == ']') {
                        endIndex = i
                        break
                    }
                }
                var words =
                    if (startIndex != -1 && endIndex != -1) response.subSequence(
                        startIndex + 1,
                        endIndex
                    ).toString()
                        .split(",") else listOf()
                result.invoke(keyword, words.filter {
                    // The reply [] yields one empty string after split; dropping it here keeps
                    // word.first() below from failing on empty input.
                    it.isNotEmpty()
                }.map { word: String ->
                    val newAssociate = if (word.first() == '\"' && word.last() == '\"')
                        // This strips one pair of surrounding quotes. Any quotes left are then
                        // removed, and each occurrence of keyword is wrapped in a red font tag
                        // before fromHtml turns it into styled text.
                        word.subSequence(1, word.length - 1).toString()
                    else word
                    HtmlCompat.fromHtml(
                        newAssociate.replace("\"", "").replace(
                            keyword, "<font color=\"#FF0000\">$keyword</font>"
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                })
            },
            onError = {
                result.invoke(keyword, null)
            }
        )
    }
}
