/*
 * Keeps app-wide state and helpers in one singleton: switches that are saved to storage and can be
 * observed, sets of chosen sites and file types, debounced search on a text field, showing and
 * hiding the empty view, and crawling two listing pages into GengInfoBean lists. Each switch reads
 * its stored value once, when it is first used, and after that every set both notifies observers
 * and saves. All watched search fields share one main Handler and one Rect. Callback-based calls
 * are turned into suspend functions with suspendCoroutine. parseAxlPage and parseGbkPage both pass
 * their entries to parseGengPage, which walks them until it reaches a stop URL.
 */
package com.elvador.searchtool.utils

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.core.widget.addTextChangedListener
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import app.base.common.ext.getAppKey
import app.coroutine.KeyValueStore.saveData
import com.elvador.core.utils.CommonUtils.showToast
import app.coroutine.KeyValueStore.getData
import app.crawl.fetch.FetchLiuxingyuWorker
import app.crawl.fetch.FetchReptileWorker
import app.crawl.fetch.FetchUrlWorker
import app.crawl.fetch.RecentChangesFetchTask
import app.crawl.fetch.SearchUtils
import app.popularize.gengbaike.ExtractContent
import app.popularize.gengbaike.ExtractTopContent
import cn.bmob.v3.Bmob
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.util.DownloadApk
import com.elvador.core.service.ApiService
import com.elvador.searchtool.MainApplication
import com.elvador.searchtool.ad.AdManager
import com.elvador.searchtool.bean.AppPopularizeBean
import com.elvador.searchtool.bean.FetchReptileInfo
import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.databinding.LayoutEmptyBinding
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object ProjectUtil {

    @JvmField
    val instance = this

    /**
     * 是否处于审核模式
     */
    val isAudit by lazy {
        // The stored value defaults to true, so until "is_audit" is saved the app counts as audit
        // mode and pickNotInstalledApp returns null.
        object : ObservableBoolean(
            getData(MainApplication.application, "is_audit", true, MainApplication.application.packageName)
        ) {
            override fun set(value: Boolean) {
                super.set(value)
                saveData("is_audit" to value)
            }
        }
    }

    /**
     * 是否开启广告推广
     */
    val isPopularize by lazy {
        // Defaults to true. pickNotInstalledApp also needs this to be true before it offers
        // anything.
        object : ObservableBoolean(
            getData(MainApplication.application, "is_popularize", true, MainApplication.application.packageName)
        ) {
            override fun set(value: Boolean) {
                super.set(value)
                saveData("is_popularize" to value)
            }
        }
    }

    var lastServerTime: Long = -1

    val appKey by lazy {
        getAppKey(ProjectUtil)
    }

    // 设置后20分钟内暂停插屏广告
    val isSuspendInterAd by lazy {
        // get ignores ObservableBoolean's own field and works the result out from time. It is true
        // only while now <= time < now + 20 min. Example: set at minute 0, so time is minute 20.
        // At minute 5 both checks pass and it returns true. At minute 21 now is past time, so it
        // returns false.
        object : ObservableBoolean() {
            private var time: Long =
                getData(MainApplication.application, "suspend_ad", 0L, MainApplication.application.packageName)
            override fun get(): Boolean {
                val currentTime = System.currentTimeMillis()
                return currentTime <= time && time < currentTime + 20 * 60 * 1000L
            }

            /**
             * set(false) notifies observers but leaves time as it is, so get keeps returning true
             * until the 20 minutes end.
             */
            override fun set(value: Boolean) {
                super.set(value)
                if (value) {
                    time = System.currentTimeMillis() + 20 * 60 * 1000L
                    // The stored timestamp uses itself as its expiry, so the saved entry lasts
                    // exactly as long as the pause.
                    saveData("suspend_ad" to time, expireTime = time)
                }
            }
        }
    }

    private val mainHandler by lazy {
        // A Handler with no arguments uses the looper of the thread that first reads this lazy.
        // The debounced searches in watchSearchInput run on that thread.
        Handler()
    }

    private val rectCache by lazy {
        // Every onKeyboardLayoutChanged call refills this one Rect, so those calls must stay on a
        // single thread.
        Rect()
    }

    val isSearchMainTab by lazy {
        object : ObservableBoolean(
            getData(MainApplication.application, "main_tab", true, MainApplication.application.packageName)
        ) {
            override fun set(value: Boolean) {
                super.set(value)
                saveData("main_tab" to value)
                // After saving, the new value is also posted on the "main_tab" LiveEventBus
                // channel, so subscribers can react to it.
                LiveEventBus.get<Boolean>("main_tab").post(value)
            }
        }
    }

    val isTicketCommand by lazy {
        // Unlike the other switches, this one defaults to false.
        object : ObservableBoolean(
            getData(MainApplication.application, "ticket_command", false, MainApplication.application.packageName)
        ) {
            override fun set(value: Boolean) {
                super.set(value)
                saveData("ticket_command" to value)
            }
        }
    }

    val isTicketSchemeApp by lazy {
        object : ObservableBoolean(
            getData(MainApplication.application, "ticket_scheme_app", true, MainApplication.application.packageName)
        ) {
            override fun set(value: Boolean) {
                super.set(value)
                saveData("ticket_scheme_app" to value)
            }
        }
    }

    /**
     * Both sets start empty here. setSite and setFileType change them and save the whole set each
     * time.
     */
    val sites by lazy {
        mutableSetOf<String>()
    }

    val fileTypes by lazy {
        mutableSetOf<String>()
    }

    /**
     * Starts empty. While it is empty, pickNotInstalledApp returns null.
     */
    val popularizeList by lazy {
        mutableListOf<AppPopularizeBean>()
    }

    fun downloadApk(context: Context, appName: String, url: String) {
        val downloadApk = DownloadApk(context, url)
        // getDeclaredField is outside runCatching, so a missing field throws. Only failures while
        // making it accessible or setting it are swallowed, and the download then goes ahead
        // without the name being set.
        val appNameField =
            downloadApk::class.java.getDeclaredField("appName")
        runCatching {
            appNameField.isAccessible = true
            appNameField.set(downloadApk, appName)
        }
        downloadApk.startDownload()
        showToast("开始下载:$appName")
    }

    /**
     * 返回一个随机的还未安装的App
     */
    fun pickNotInstalledApp(): AppPopularizeBean? {
        if (isAudit.get() || !isPopularize.get()) {
            return null
        }
        // Each call walks a shuffled copy and returns the first candidate that is not installed,
        // so repeated calls can pick different apps.
        for (appPopularizeBean in popularizeList.shuffled()) {
            val packageName = appPopularizeBean.packageName
            var app: Application? = null
            try {
                // The Application is looked up through the hidden
                // ActivityThread.currentApplication. If that fails,
                // AppGlobals.getInitialApplication is tried instead. Both lookups run again for
                // every candidate.
                val activityThread =
                    Class.forName("android.app.ActivityThread")
                val currentApplication =
                    activityThread.getDeclaredMethod("currentApplication")
                currentApplication.isAccessible = true
                app = currentApplication.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (app == null) {
                try {
                    val appGlobals =
                        Class.forName("android.app.AppGlobals")
                    val getInitialApplication =
                        appGlobals.getDeclaredMethod("getInitialApplication")
                    getInitialApplication.isAccessible = true
                    app = getInitialApplication.invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If both lookups failed, app is null and packageInstalled is false. The first
            // candidate is then returned as not installed.
            val packageInstalled = app?.packageManager?.getInstalledPackages(0)
                ?.any { installedPackage ->
                    installedPackage.packageName == packageName
                } ?: false
            if (!packageInstalled) {
                return appPopularizeBean
            }
        }
        return null
    }

    /**
     * Suspends until the request's callback runs. It resumes with Jsoup.parse applied to the body, or with
     * null when the request fails.
     */
    suspend fun fetchHtml(url: String) =
        suspendCoroutine<Document?> { continuation ->
            ApiService.okHttpRequest({ builder ->
                builder.url(url)
            }, { html ->
                continuation.resume(Jsoup.parse(html))
            }, { t ->
                continuation.resume(null)
            })
        }

    fun watchSearchInput(editText: EditText, searchTicket: Boolean = false, result: (List<Spanned>?) -> Unit) {
        // An empty or blank keyword reports null at once. Any other keyword is debounced: the
        // pending search is dropped and a new one is posted for 300 ms later. Runnables given to
        // postDelayed carry what = 0, which is why hasMessages(0) and removeMessages(0) match
        // them. The Handler is shared, so typing in one watched field also cancels another field's
        // pending search.
        editText.addTextChangedListener(afterTextChanged = { s ->
            var keyword = s.toString().trim()
            if (keyword.isEmpty()) {
                result(null)
            } else {
                if (mainHandler.hasMessages(0)) {
                    mainHandler.removeMessages(0)
                }
                mainHandler.postDelayed({
                    if (searchTicket) {
                        // The text is read again when results arrive, and they are delivered only
                        // if it still equals the keyword they were for. Example: the search for
                        // "ab" answers while the field shows "abc", so that answer is dropped.
                        SearchUtils.suggest(keyword) { oldKeyword, list ->
                            keyword = s.toString().trim()
                            if (keyword.isNotEmpty() && keyword == oldKeyword) {
                                result(list)
                            }
                        }
                    } else {
                        SearchManager.search(keyword) { oldKeyword, list ->
                            keyword = s.toString().trim()
                            if (keyword.isNotEmpty() && keyword == oldKeyword) {
                                result(list)
                            }
                        }
                    }
                }, 300)
            }
        })
        // This fires on every global layout pass, so the search runs again each time layout
        // happens while the keyboard is up. It is removed once the field leaves its window.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onKeyboardLayoutChanged(editText, result, searchTicket)
        }
        // The listener is added to the observer of the root view, not the field's own observer.
        editText.rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        editText.doOnAttach { it.doOnDetach { view -> view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) } }
    }

    /**
     * The keyboard counts as open when the window's visible frame ends more than 100 dp above the
     * root view's bottom. Example: at density 3 the threshold is 300 px, so a keyboard covering
     * 800 px counts as open. While it is open, the search runs with no debounce, and results are
     * checked against the text captured at the time of this call. When it is closed, result(null)
     * is sent and any pending debounced search is cancelled.
     */
    private fun onKeyboardLayoutChanged(editText: EditText, result: (List<Spanned>?) -> Unit, searchTicket: Boolean) {
        val rootView = editText.rootView
        rootView.getWindowVisibleDisplayFrame(rectCache)
        val displayMetrics = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - rectCache.bottom
        val isKeyboardVisible = heightDiff > 100 * displayMetrics.density
        if (isKeyboardVisible) {
            val keyword = editText.text.toString().trim()
            if (keyword.isNotEmpty()) {
                if (searchTicket) {
                    SearchUtils.suggest(keyword) { oldKeyword, list ->
                        if (keyword == oldKeyword) {
                            result(list)
                        }
                    }
                } else {
                    SearchManager.search(keyword) { oldKeyword, list ->
                        if (keyword == oldKeyword) {
                            result(list)
                        }
                    }
                }
            }
        } else {
            result(null)
            mainHandler.removeMessages(0)
        }
    }

    fun showEmptyViewLater(binding: LayoutEmptyBinding, text: CharSequence) {
        // post delays the call until the root view's message queue reaches it, which is after any
        // layout already queued.
        binding.root.post {
            showEmptyView(binding, text)
        }
    }

    fun showEmptyView(binding: LayoutEmptyBinding, text: CharSequence) {
        binding.root.visibility = View.VISIBLE
        binding.tvEmpty.text = text
        // The cast needs the binding's context to be an AppCompatActivity itself. A wrapped
        // context would throw ClassCastException.
        val activityContext = binding.root.context as AppCompatActivity
        AdManager.showBannerAd(activityContext, binding.rlAd)
    }

    fun hideEmptyView(binding: LayoutEmptyBinding) {
        binding.root.visibility = View.GONE
        binding.rlAd.removeAllViews()
        AdHelperBanner.destroy()
    }

    /**
     * Adding an existing type or removing a missing one leaves the set unchanged, but the whole
     * set is still saved under "file_type_array".
     */
    fun setFileType(fileType: String, selected: Boolean) {
        if (selected) {
            fileTypes.add(fileType)
        } else {
            fileTypes.remove(fileType)
        }
        saveData("file_type_array" to fileTypes)
    }

    /**
     * Works like setFileType, but saves under "site_array".
     */
    fun setSite(site: String, selected: Boolean) {
        if (selected) {
            sites.add(site)
        } else {
            sites.remove(site)
        }
        saveData("site_array" to sites)
    }

    /**
     * 后台爬虫：按爬虫信息抓取两个站点的新条目，出错时放弃本次
     */
    fun fetchReptile(info: FetchReptileInfo) {
        // Each call makes its own MainScope, so the worker starts on the main dispatcher and is
        // not tied to any lifecycle.
        MainScope().launch {
            runCatching { FetchReptileWorker(info).run() }
        }
    }

    fun printReptileInfo(info: FetchReptileInfo) {
        Logger.d(info)
    }

    /**
     * Bmob answers in seconds, returned here in milliseconds.
     */
    suspend fun getServerTime(): Long =
        suspendCoroutine { continuation ->
            Bmob.getServerTime(object : QueryListener<Long>() {
                override fun done(time: Long?, e: BmobException?) {
                    // Example: 1000 seconds from Bmob gives 1,000,000 ms. An error resumes the
                    // caller with that exception.
                    if (e == null) continuation.resume(time!! * 1000) else continuation.resumeWithException(e)
                }
            })
        }

    /**
     * The listing comes from FetchLiuxingyuWorker. Detail pages come from FetchUrlWorker, and
     * info.axlUrl marks where to stop.
     */
    suspend fun fetchAxlEntries(info: FetchReptileInfo): List<GengInfoBean> =
        parseAxlPage(FetchLiuxingyuWorker().run(), info.axlUrl) { FetchUrlWorker(it).run() }

    /**
     * Same as fetchAxlEntries, but the listing comes from invoking RecentChangesFetchTask and the
     * stop URL is info.gbkUrl.
     */
    suspend fun fetchGbkEntries(info: FetchReptileInfo): List<GengInfoBean> =
        parseGbkPage(RecentChangesFetchTask()(), info.gbkUrl) { FetchUrlWorker(it).run() }

    /**
     * 爱笑啦列表页（选择器同站内搜索页），遇到 stopUrl（上次爬到的最新条目）即停
     */
    suspend fun parseAxlPage(doc: Document?, stopUrl: String?, fetch: suspend (String) -> Document?) =
        parseGengPage(doc?.getElementsByClass("entry-title"), "", "爱笑啦", stopUrl, ExtractContent.INSTANCE, fetch)

    /**
     * 梗百科列表页（选择器同站内搜索页），遇到 stopUrl 即停
     */
    suspend fun parseGbkPage(doc: Document?, stopUrl: String?, fetch: suspend (String) -> Document?) =
        parseGengPage(doc?.getElementsByTag("dt"), "https://gengbaike.cn/", "梗百科", stopUrl, ExtractTopContent.INSTANCE, fetch)

    // Each entry's detail page is fetched for its content; a failed fetch or extract leaves "".
    private suspend fun parseGengPage(
        entries: List<Element>?, urlPrefix: String, source: String, stopUrl: String?,
        extract: (Document) -> String, fetch: suspend (String) -> Document?
    ): List<GengInfoBean> {
        val list = mutableListOf<GengInfoBean>()
        // If entries is null, the empty list is returned straight away.
        for (entry in entries ?: return list) {
            val links = entry.getElementsByTag("a")
            val url = urlPrefix + links.attr("href")
            // Only entries before the stop URL are kept, in page order. A null stopUrl never
            // matches, so then every entry is kept.
            if (url == stopUrl) break
            // A null document fails the !! inside runCatching, so the content falls back to "",
            // the same as when extract throws. Detail pages are fetched one at a time.
            val content = runCatching { extract(fetch(url)!!) }.getOrDefault("")
            // links.text() joins the text of every anchor in the entry. Each bean is stamped with
            // the current time, not a time from the page.
            list.add(GengInfoBean(links.text(), url, source, content, BmobDate(Date())))
        }
        return list
    }

}
