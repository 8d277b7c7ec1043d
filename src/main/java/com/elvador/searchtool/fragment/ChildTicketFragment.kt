/*
 * Shows a paged list of coupon results for one keyword from one of three search functions, chosen
 * by the platform argument. Each data state except DATA_RESUME launches a coroutine that runs the
 * matching search with that state. The search code can pass results to onDataLoaded, which
 * replaces or appends items depending on whether the state is a refresh, updates the empty view
 * and load-more footer, and dismisses the loading indicator. Load-more raises page and requests
 * DATA_ADDITIONAL.
 */
package com.elvador.searchtool.fragment

import android.os.Bundle
import com.elvador.core.state.DataState
import app.fragment.task.searchFirstSource
import app.fragment.task.searchSecondSource
import app.fragment.task.searchThirdSource
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.addItems
import com.elvador.core.extension.dataBindAdapter
import com.elvador.core.extension.isRefresh
import com.elvador.core.extension.launchCoroutine
import com.elvador.core.extension.setItems
import com.elvador.searchtool.databinding.FragmentChildTicketBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel

class ChildTicketFragment : BaseBindFragment<FragmentChildTicketBinding>() {
    companion object {
        /**
         * The values are read back lazily by the keyword and platform properties.
         */
        fun newInstance(keyword: String, platform: Int) = ChildTicketFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
                putInt("platform", platform)
            }
        }

        /**
         * On refresh, a non-empty list replaces the items and an empty one shows the empty view,
         * then finishLoadMore() and setNoMoreData(false) run. On load-more, a non-empty list is
         * appended and finishLoadMore() runs, while an empty one calls finishLoadMoreWithNoMoreData().
         */
        fun ChildTicketFragment.onDataLoaded(list: List<IDataBindItemModel>, dataState: DataState) {
            if (dataState.isRefresh) {
                if (list.isNotEmpty()) {
                    binding.recyclerView.setItems(list)
                    ProjectUtil.hideEmptyView(binding.layoutEmpty)
                } else ProjectUtil.showEmptyViewLater(binding.layoutEmpty, "搜索不到指定商品优惠券")
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setNoMoreData(false)
            } else {
                if (list.isNotEmpty()) {
                    binding.recyclerView.addItems(list)
                    binding.refreshLayout.finishLoadMore()
                } else binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The first item's itemTotalCount serves as the total. For example, 20 items shown
            // with a total of 20 calls finishLoadMoreWithNoMoreData().
            val model = binding.recyclerView.dataBindAdapter?.getItemModel<ItemTicketInfoModel>(0)
            model?.let {
                if ((binding.recyclerView.adapter?.itemCount ?: 0) >= it.itemTotalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            dismissLoading()
        }
    }

    /**
     * Missing arguments fall back to an empty string.
     */
    val keyword by lazy { arguments?.getString("keyword") ?: "" }
    /**
     * Missing arguments give platform 0, which selects searchFirstSource.
     */
    private val platform by lazy { arguments?.getInt("platform") ?: 0 }
    /**
     * Starts at 1, and the load-more listener raises it before each follow-up request.
     */
    var page = 1

    override fun onDataState(dataState: DataState) {
        super.onDataState(dataState)
        // A resume sends no new search, so the list already shown is kept.
        if (dataState == DataState.DATA_RESUME) return
        // The indicator is shown only while page is 1, and onDataLoaded dismisses it.
        if (page == 1) showLoading()
        // Platform 1 maps to searchThirdSource and platform 2 to searchSecondSource, while any
        // other value launches no search.
        when (platform) {
            0 -> launchCoroutine({ searchFirstSource(dataState) })
            1 -> launchCoroutine({ searchThirdSource(dataState) })
            2 -> launchCoroutine({ searchSecondSource(dataState) })
        }
    }

    override fun initListener() {
        // Raising page before the request means the first load-more runs with page 2 and skips the
        // loading indicator.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            onDataState(DataState.DATA_ADDITIONAL)
        }
    }
}
