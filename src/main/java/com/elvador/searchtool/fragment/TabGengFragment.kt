/*
 * Shows a paged Bmob list of GengInfoBean rows from the AXL and GBK sources, 30 per page, ordered
 * by publish from newest. The page field is shared state: the load-more listener increments it and
 * calls onDataState, and a failed load walks it back. Each row becomes an ItemGengInfoModel with a
 * per-source lambda that pulls the content out of a parsed document. The search button checks the
 * keyword, hides the keyboard and opens GengSearchActivity. The keyboard's search action reaches
 * the same click through onEditorAction.
 */
package com.elvador.searchtool.fragment

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.addItems as appendItems
import com.elvador.core.extension.launchCoroutine as runInBackground
import com.elvador.core.extension.setItems as replaceItems
import com.elvador.core.state.DataState
import com.elvador.searchtool.activity.GengSearchActivity
import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.bean.ReptileSource
import com.elvador.searchtool.databinding.FragmentTabGengBinding
import app.crawl.fetch.ClickListenerWrapper
import app.fragment.task.GengEditorActionListener
import com.elvador.core.utils.CommonUtils.showToast as toast
import com.elvador.searchtool.viewmodel.ItemGengInfoModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TabGengFragment : BaseBindFragment<FragmentTabGengBinding>() {

    /**
     * Page numbers start at 1, and the query skips (page - 1) * 30 rows, so page 3 skips 60.
     */
    private var page: Int = 1

    override fun onDataState(dataState: DataState) {
        super.onDataState(dataState)
        // A resume does not re-query, so coming back to the fragment keeps the list already
        // loaded.
        if (dataState == DataState.DATA_RESUME) {
            return
        }
        // The full loading view is shown only for the first page; later pages rely on the refresh
        // layout's load-more footer.
        if (page == 1) showLoading()
        // Used by both failure paths, the Bmob error and the background failure; page never drops
        // below 1.
        val onLoadFailed: (e: Throwable?) -> Unit = {
            // A failed page is asked for again on the next load-more.
            if (page > 1) page--
            dismissLoading()
            binding.refreshLayout.finishLoadMore()
        }
        BmobQuery<GengInfoBean>().apply {
            order("-publish")
            setLimit(30)
            setSkip((page - 1) * 30)
            addWhereContainedIn(
                "source", mutableListOf<String>(
                    ReptileSource.AXL.source,
                    ReptileSource.GBK.source
                )
            )
        }.findObjects(object : FindListener<GengInfoBean>() {
            // A null list goes to the failure path. A non-null empty list counts as success and
            // ends load-more.
            override fun done(list: MutableList<GengInfoBean>?, exception: BmobException?) {
                // The second lambda receives the background failure and hands it to onLoadFailed.
                if (list != null) runInBackground({
                    ArrayList<ItemGengInfoModel>().apply {
                        list.forEach {
                            // For AXL rows, the extractor takes the first element with class
                            // single-content; for any other source it takes the second element
                            // with class content_topp. The text is trimmed and prefixed with four
                            // tabs, and the stored content seeds the ObservableField.
                            add(
                                ItemGengInfoModel(
                                    it.title,
                                    it.url,
                                    it.source,
                                    { document ->
                                        if (it.source == ReptileSource.AXL.source) {
                                            "\t\t\t\t" + document.getElementsByClass("single-content")[0].text()
                                                .trim()
                                        } else {
                                            "\t\t\t\t" + document.getElementsByClass("content_topp")[1].text()
                                                .trim()
                                        }
                                    },
                                    ObservableField(it.content)
                                )
                            )
                        }
                        // Page 1 replaces the whole list, and later pages append to it.
                        if (page == 1) {
                            binding.recyclerView.replaceItems(this)
                        } else {
                            binding.recyclerView.appendItems(this)
                        }
                        // Only an empty batch reports no more data. A last page holding exactly 30
                        // rows still allows one more load-more, which returns empty and stops.
                        if (isNotEmpty())
                            binding.refreshLayout.finishLoadMore()
                        else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        dismissLoading()
                    }

                }, {
                    onLoadFailed(it)
                })
                else {
                    onLoadFailed(exception)
                }
            }
        })
    }

    override fun initData() {
        binding.recyclerView.apply {
            // smoothScrollToPosition is overridden to run a LinearSmoothScroller aimed at the
            // target position; llNew's scroll to the top goes through it.
            layoutManager = object : LinearLayoutManager(this@TabGengFragment.context) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    object : LinearSmoothScroller(recyclerView.context) {
                        override fun calculateTimeForScrolling(dx: Int) =
                            super.calculateTimeForScrolling(dx)
                    }.apply {
                        targetPosition = position
                        startSmoothScroll(this)
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.etKeyword.setOnEditorActionListener(GengEditorActionListener(this))
        binding.btSearch.setOnClickListener(ClickListenerWrapper {
            val keyword = binding.etKeyword.text.toString()
            // Only a truly empty string is rejected, so a keyword made of spaces passes.
            if (keyword.isEmpty()) {
                toast("请输入需要搜索的梗信息")
                return@ClickListenerWrapper
            }
            // The keyboard is hidden before the new activity opens. The clearFocus call resolves
            // to the EditText, because InputMethodManager has no such method.
            binding.etKeyword.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    clearFocus()
                    hideSoftInputFromWindow(
                        windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
            // The new activity reads the keyword from the "keyword" extra.
            baseActivity.apply {
                startActivity(
                    Intent(this, GengSearchActivity::class.java).putExtra(
                        "keyword", keyword
                    )
                )
            }
        })
        // page is raised before the query so that onDataState fetches the next batch; onLoadFailed
        // undoes the step if that batch fails.
        binding.refreshLayout.setOnLoadMoreListener { _: RefreshLayout ->
            page++
            onDataState(DataState.DATA_ADDITIONAL)
        }
        // Besides scrolling to the first item, this expands the app bar so the header is visible
        // again.
        binding.llNew.setOnClickListener(ClickListenerWrapper {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
        })
    }

    companion object {
        /**
         * Only IME_ACTION_SEARCH triggers the search button's click, so keyboard searches get the
         * same empty check and navigation; other actions do nothing.
         */
        @JvmStatic
        fun onEditorAction(f: TabGengFragment, v: TextView, actionId: Int, event: KeyEvent?) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                f.binding.btSearch.callOnClick()
            }
        }
    }
}
