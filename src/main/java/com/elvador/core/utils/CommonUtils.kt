/*
 * Holds app-wide helpers that share three lazy resources: a main-thread Handler, a MainScope and a
 * cached thread pool. Toasts are always shown on the main thread, runTask runs work on the pool,
 * and runSafely routes failures to callbacks. The click helpers open a product or ticket URL in
 * the platform app when the scheme flag is on, and in a browser otherwise. launchGoodsSave
 * suspends on an ApiService request and then copies the returned URL pairs into the models by
 * index. The Bmob helpers save one row, or a list of rows one after another, and report the
 * outcome through callbacks.
 */
package com.elvador.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.coroutine.TextChangeListener
import app.coroutine.setSimpleHtml
import app.jd.recommend.ItemUrlIntentFactory
import app.jd.recommend.PddPromotionUrlErrorHandler
import app.jd.recommend.PddPromotionUrlParser
import app.jd.recommend.PddTicketSource
import app.jd.recommend.PromotionUrlRequest
import app.jd.recommend.RecommendApi
import app.jd.recommend.TicketUrlIntentFactory
import cn.bmob.v3.BmobObject
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener
import com.elvador.core.service.ApiService
import com.elvador.searchtool.MainApplication
import com.elvador.searchtool.bean.AppInitInfoBean
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel
import com.orhanobut.logger.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.concurrent.Executors
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

object CommonUtils {

    /**
     * showToast uses this to repost calls made from other threads.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The coroutines of launchGoodsSave and getHtmlDrawable run here on the main thread, not tied
     * to any screen's lifecycle.
     */
    private val mainScope by lazy { MainScope() }

    /**
     * A cached pool: each runTask reuses an idle thread or starts a new one, so tasks do not wait
     * behind each other.
     */
    private val executor by lazy { Executors.newCachedThreadPool() }

    /**
     * A null or empty message shows nothing.
     */
    @JvmStatic
    fun showToast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        // Off the main thread, the same call is posted to the main looper and this call returns,
        // so the Toast is only built on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showToast(msg) }
            return
        }
        // Uses the application context, so a toast does not depend on the screen that asked for
        // it.
        Toast.makeText(MainApplication.application, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs task in the background; an exception is logged, not rethrown.
     */
    @JvmStatic
    fun runTask(task: () -> Unit) {
        executor.execute {
            try {
                task()
            } catch (e: Throwable) {
                // Catching Throwable stops a failing task from reaching the pool thread's
                // uncaught-exception handler.
                Logger.e(e, "runTask")
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun runSafely(block: () -> Unit, onError: ((Throwable) -> Unit)?, onFinally: (() -> Unit)? = null) {
        try {
            block()
        } catch (e: Throwable) {
            onError?.invoke(e)
        } finally {
            onFinally?.invoke()
        }
    }

    /**
     * Uses the system display density and rounds to the nearest pixel: at density 2.75, dp(10) is
     * 27.5 and becomes 28.
     */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun themedContext(activity: Activity): Context = activity

    @JvmStatic
    fun watchTextChanged(
        view: TextView,
        before: ((CharSequence?, Int, Int, Int) -> Unit)?,
        changed: ((CharSequence?, Int, Int, Int) -> Unit)?,
        after: ((Editable?) -> Unit)?
    ) {
        // Each call adds a new listener; earlier ones stay on the view.
        view.addTextChangedListener(TextChangeListener(before, changed, after))
    }

    /**
     * With the app scheme on, the platform app is tried first; the browser opens when it is missing.
     */
    @JvmStatic
    fun bindItemClick(api: RecommendApi, view: View, url: String) {
        // The item URL goes to normalizeUrl with true and the ticket URL with false. The browser
        // intent factories receive the raw url, not the normalized one.
        openUrl(view, api.normalizeUrl(url, true), ItemUrlIntentFactory(url))
    }

    @JvmStatic
    fun bindTicketClick(api: RecommendApi, view: View, url: String) {
        openUrl(view, api.normalizeUrl(url, false), TicketUrlIntentFactory(url))
    }

    private fun openUrl(view: View, appUrl: String, browserIntent: () -> Intent) {
        // With the flag off, the app URL is never tried and only the browser intent is started.
        if (ProjectUtil.isTicketSchemeApp.get()) {
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Reached when the scheme flag is off or when no installed activity handles the app URL.
        view.context.startActivity(browserIntent())
    }

    /**
     * Fills each model's item and ticket URL from the promotion URLs of its goods sign, by index.
     */
    @JvmStatic
    fun launchGoodsSave(
        source: PddTicketSource,
        goodsSigns: JSONArray,
        searchId: String,
        models: MutableList<ItemTicketInfoModel>
    ) {
        // An empty array starts no request and leaves the models unchanged.
        if (goodsSigns.length() == 0) return
        mainScope.launch {
            // The coroutine waits until the continuation handed to PddPromotionUrlParser or
            // PddPromotionUrlErrorHandler is resumed with the list of URL pairs.
            val urls = suspendCoroutine<List<Pair<String, String>>> {
                ApiService.okHttpRequest(
                    PromotionUrlRequest(goodsSigns, searchId, source),
                    PddPromotionUrlParser(it),
                    PddPromotionUrlErrorHandler(it)
                )
            }
            // Runs on the main thread after resumption. Pairs match models by index, and models
            // past the end of urls keep their URLs: with 3 models and 2 pairs, the third model is
            // untouched.
            models.forEachIndexed { index, model ->
                urls.getOrNull(index)?.let {
                    model.itemUrl = it.first
                    model.ticketUrl = it.second
                }
            }
        }
    }

    @JvmStatic
    fun toErrorList(t: Throwable): List<Pair<String, String>> = emptyList()

    @JvmStatic
    @JvmOverloads
    fun saveBean(bean: BmobObject, onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        bean.save(object : SaveListener<String>() {
            override fun done(objectId: String?, e: BmobException?) {
                // When there is no error, a null objectId is passed on as an empty string.
                if (e == null) onSuccess(objectId ?: "") else onError?.invoke(e)
            }
        })
    }

    /**
     * Saves the rows one after another; onSuccess runs once after the last, onError at the first
     * failure.
     */
    @JvmStatic
    fun saveGengInfoList(list: List<BmobObject>, onSuccess: () -> Unit, onError: (Any?) -> Unit) {
        // One shared iterator chains the saves: each row is saved only from the success callback
        // of the previous one. With 3 rows, row 2 starts inside row 1's callback.
        val iterator = list.iterator()
        fun saveNext() {
            // An empty list calls onSuccess at once, without saving anything.
            if (!iterator.hasNext()) return onSuccess()
            // A failure stops the chain: onError gets the exception and the remaining rows are not
            // saved.
            saveBean(iterator.next(), { saveNext() }, onError)
        }
        saveNext()
    }

    @JvmStatic
    fun saveAppInit(bean: AppInitInfoBean, flag: Boolean) {
        bean.update(bean.objectId, object : UpdateListener() {
            override fun done(e: BmobException?) {
            }
        })
    }

    /**
     * Loads the image in the background and re-renders the text with it; returns null meanwhile.
     */
    @JvmStatic
    fun getHtmlDrawable(view: TextView, html: String, source: String): Drawable? {
        // setSimpleHtml runs on the main thread, and runCatching drops any exception it throws.
        mainScope.launch {
            runCatching { view.setSimpleHtml(html, source) }
        }
        return null
    }
}
