/*
 * Searches two remote sources for the keyword passed in the launching intent and shows the merged
 * results in a list, or an empty-state message. onDataState shows loading, runs both fetches,
 * binds the results on the main thread and hides loading. Each fetch turns a callback-based
 * ApiService.okHttpRequest into a suspend call through suspendCoroutine; the parse and error
 * callbacks get the continuation and resume it. initView sets up a scrolling toolbar title.
 */
package com.elvador.searchtool.activity

import android.text.TextUtils
import android.widget.TextView
import com.elvador.core.extension.setItems as bindModels
import com.elvador.core.extension.launchCoroutine as launchCatching
import com.elvador.core.state.DataState
import app.popularize.gengbaike.AixiaolaRequestBuilder
import app.popularize.gengbaike.GengbaikeRequestBuilder
import app.popularize.gengbaike.ParseEntries
import app.popularize.gengbaike.ParseTitles
import app.popularize.gengbaike.ResumeErrorBaike
import app.popularize.gengbaike.ResumeErrorEntries
import com.elvador.core.base.BaseBindActivity
import com.elvador.core.service.ApiService
import com.elvador.searchtool.databinding.ActivityGengSearchBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.viewmodel.ItemGengInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class GengSearchActivity : BaseBindActivity<ActivityGengSearchBinding>() {
    /**
     * Read from the intent on first use; an absent extra becomes an empty string.
     */
    internal val keyword by lazy { intent.getStringExtra("keyword") ?: "" }

    override fun onDataState(dataState: DataState) {
        super.onDataState(dataState)
        runOnUiThread { showLoading() }
        // The second block hides loading and shows the same empty message as an empty result.
        launchCatching({
            val data = ArrayList<ItemGengInfoModel>()
            // coroutineScope waits for its async child before returning, so the first fetch
            // completes before the second one starts.
            val firstJob = coroutineScope { async { fetchFirstSource() } }
            val secondJob = coroutineScope { async { fetchSecondSource() } }
            // Results from the first source come before those from the second, and the ArrayList
            // keeps duplicates across the two sources.
            data.addAll(firstJob.await())
            data.addAll(secondJob.await())
            withContext(Dispatchers.Main) {
                binding.recyclerView.bindModels(data)
                loadingLayout?.post { hideLoading() }
                if (data.isEmpty()) {
                    ProjectUtil.showEmptyViewLater(binding.layoutEmpty, "未搜索到梗\n$keyword\n的梗出处")
                }
            }
        }, {
            loadingLayout?.post { hideLoading() }
            runOnUiThread {
                ProjectUtil.showEmptyViewLater(binding.layoutEmpty, "未搜索到梗\n$keyword\n的梗出处")
            }
        })
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        // Make the toolbar title scroll as a marquee when it is too long
        val toolbar = binding.toolbar
        val titleField = toolbar.javaClass.getDeclaredField("mTitleTextView")
        // If the field can't be read or isn't a TextView, titleView is null and the title keeps
        // its default look.
        val titleView = runCatching {
            titleField.isAccessible = true
            titleField.get(toolbar) as TextView
        }.getOrNull()
        titleView?.apply {
            setSingleLine()
            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
            setHorizontallyScrolling(true)
            marqueeRepeatLimit = Int.MAX_VALUE
            ellipsize = TextUtils.TruncateAt.MARQUEE
        }
        binding.toolbar.title = keyword
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Load-more is marked finished, since all results arrive in one pass.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Suspends until ParseTitles or ResumeErrorBaike resumes the continuation. The LinkedHashSet
     * keeps insertion order and drops duplicates within this source.
     */
    private suspend fun fetchFirstSource(): Set<ItemGengInfoModel> = suspendCoroutine { continuation ->
        val data = LinkedHashSet<ItemGengInfoModel>()
        val builder = AixiaolaRequestBuilder(this)
        ApiService.okHttpRequest(
            builder,
            ParseTitles(continuation, data),
            ResumeErrorBaike(continuation)
        )
    }

    /**
     * Same pattern as fetchFirstSource, using the other request builder and the entry parser.
     */
    private suspend fun fetchSecondSource(): Set<ItemGengInfoModel> = suspendCoroutine { continuation ->
        val data = LinkedHashSet<ItemGengInfoModel>()
        val builder = GengbaikeRequestBuilder(this)
        ApiService.okHttpRequest(
            builder,
            ParseEntries(continuation, data),
            ResumeErrorEntries(continuation)
        )
    }
}
