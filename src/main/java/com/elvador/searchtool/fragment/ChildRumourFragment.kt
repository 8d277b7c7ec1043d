/*
 * Shows a paged list of rumour entries for one tab, identified by the type and keyword passed
 * through newInstance. Each DATA_ADDITIONAL state starts an OkHttp request through ApiService,
 * whose request builder, response handler and error handler all receive this fragment, and
 * updateList can replace or append items and settle the load-more footer. The first load runs from
 * initData, and each load-more raises page before requesting again. A "scroll_top" event carrying
 * this fragment's type scrolls its list back to the top.
 */
package com.elvador.searchtool.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.state.DataState
import app.fragment.task.RumourListErrorHandler
import app.fragment.task.RumourListRequestBuilder
import app.fragment.task.RumourListResponseHandler
import app.fragment.task.RumourRefreshErrorHandler
import app.fragment.task.RumourSearchRequestBuilder
import app.fragment.task.RumourSearchResponseHandler
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.addItems
import com.elvador.core.extension.setItems
import com.elvador.core.service.ApiService
import com.elvador.searchtool.bean.RumourInfoBean
import com.elvador.searchtool.databinding.FragmentChildTicketBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class ChildRumourFragment : BaseBindFragment<FragmentChildTicketBinding>() {
    companion object {
        private val bmobBeanMap by lazy { mutableMapOf<String, List<RumourInfoBean>>() }

        /**
         * The values are read back lazily by the type and keyword properties.
         */
        fun newInstance(type: String, keyword: String) = ChildRumourFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("keyword", keyword)
            }
        }

        /**
         * Type 1 replaces the list and any other type appends. The adapter's item count, or 0 with
         * no adapter, is then compared with maxCount to choose between finishLoadMore() and
         * finishLoadMoreWithNoMoreData().
         */
        fun ChildRumourFragment.updateList(type: Int, list: List<IDataBindItemModel>, maxCount: Int) {
            if (type == 1) {
                binding.recyclerView.setItems(list)
            } else {
                binding.recyclerView.addItems(list)
            }
            dismissLoading()
            // For example, with maxCount 50, 30 items keep load-more enabled, while 50 or more
            // mark the list as having no more data.
            if ((binding.recyclerView.adapter?.itemCount ?: 0) < maxCount) {
                binding.refreshLayout.finishLoadMore()
            } else binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    /**
     * Missing arguments fall back to an empty string, which is then compared against
     * TabRumourFragment.tabs and scroll_top payloads.
     */
    val type by lazy { arguments?.getString("type") ?: "" }
    val keyword by lazy { arguments?.getString("keyword") ?: "" }
    /**
     * Starts at 1, and only the load-more listener changes it here, raising it by one before each
     * follow-up request.
     */
    @JvmField var page = 1

    override fun onDataState(dataState: DataState) {
        super.onDataState(dataState)
        // Other data states reach only the base class, so they send no request.
        if (dataState == DataState.DATA_ADDITIONAL) when {
            // Types in TabRumourFragment.tabs use the list request builder with the search response
            // handler and show no loading indicator. Other types show it only for the first page.
            type in TabRumourFragment.tabs -> ApiService.okHttpRequest(
                RumourListRequestBuilder(this),
                RumourSearchResponseHandler(this),
                RumourRefreshErrorHandler(this)
            )
            else -> {
                // Only the first page shows the loading indicator; updateList calls dismissLoading
                // after the items change.
                if (page == 1) showLoading()
                ApiService.okHttpRequest(
                    RumourSearchRequestBuilder(this),
                    RumourListResponseHandler(this),
                    RumourListErrorHandler(this)
                )
            }
        }
    }

    override fun initData() {
        // The layout manager overrides smoothScrollToPosition so that scroll requests, such as the
        // scroll_top handling below, run through a LinearSmoothScroller aimed at the requested
        // position.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateTimeForScrolling(dx: Int): Int {
                        return super.calculateTimeForScrolling(dx)
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
        // Starts the first request while page is still 1.
        onDataState(DataState.DATA_ADDITIONAL)
    }

    override fun initListener() {
        binding.refreshLayout.setOnLoadMoreListener {
            // Raising page before the request means the first load-more asks for page 2.
            page++
            onDataState(DataState.DATA_ADDITIONAL)
        }
        // The event is observed with this fragment as lifecycle owner, and the comparison with
        // type limits the scroll to the tab whose type matches the payload.
        LiveEventBus.get<Any>("scroll_top").observe(this) {
            if (it == type) binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
