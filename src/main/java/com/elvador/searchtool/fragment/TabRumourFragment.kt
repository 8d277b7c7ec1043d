/*
 * Rumour lookup tab. It shows a ViewPager2 of two child pages, one per entry in tabs, tied to a
 * TabLayout, plus a keyword box that sends non-empty input to RumourSearchActivity. initView
 * builds the pager, and initData attaches the click, editor-action and tab listeners.
 * onEditorSearch makes the keyboard's search action go through the same button click. Reselecting
 * a tab expands the header and posts that tab's text on the scroll_top bus event.
 */
package com.elvador.searchtool.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvador.core.base.BaseBindFragment
import com.elvador.searchtool.activity.RumourSearchActivity
import com.elvador.searchtool.bean.ReptileSource
import com.elvador.searchtool.databinding.FragmentTabRumourBinding
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

import com.elvador.core.extension.bindFragments
import com.elvador.core.utils.CommonUtils.showToast as toast
import app.crawl.fetch.ClickListenerWrapper
import app.fragment.task.RumourEditorActionListener

/**
 * 谣言查询
 */
class TabRumourFragment : BaseBindFragment<FragmentTabRumourBinding>() {
    companion object {
        /**
         * The list is built once on first access. initView reads indexes 0 and 1, so it must hold
         * at least two sources, and its order is the tab order.
         */
        val tabs: List<String> by lazy {
            listOf(
                ReptileSource.QWFB.source,
                ReptileSource.WLYY.source
            )
        }
    }

    override fun initView() {
        // Swiping is off, so pages change only through the tab bar.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.bindFragments(
            lifecycle, childFragmentManager,
            listOf(
                ChildRumourFragment.newInstance(tabs[0], tabs[0]),
                ChildRumourFragment.newInstance(tabs[1], tabs[1])
            ), binding.tabLayout, false, tabTitles = tabs
        )
        // Setting the limit to the page count keeps every page alive once it has been created.
        binding.viewPager.offscreenPageLimit = binding.viewPager.adapter?.itemCount ?: 0

        //关闭预取
        (binding.viewPager.getChildAt(0) as RecyclerView)
            .layoutManager?.isItemPrefetchEnabled = false
    }

    override fun initData() {
        binding.llSource.setOnClickListener(ClickListenerWrapper {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.piyao.org.cn/")
                )
            )
        })
        binding.etKeyword.setOnEditorActionListener(RumourEditorActionListener(this))
        binding.btSearch.setOnClickListener(ClickListenerWrapper {
            val keyword = binding.etKeyword.text.toString()
            // Only an empty string is rejected, so whitespace-only input still reaches the
            // activity.
            if (keyword.isEmpty()) {
                toast("请输入需要验证的信息")
            } else {
                //收起输入法
                val etKeyword = binding.etKeyword
                etKeyword.isFocusable = true
                etKeyword.isFocusableInTouchMode = true
                val manager = etKeyword.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is cleared first. The window token used to hide the keyboard still comes
                // from the same view.
                etKeyword.clearFocus()
                manager.hideSoftInputFromWindow(etKeyword.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                //传到activity
                baseActivity.startActivity(
                    Intent(baseActivity, RumourSearchActivity::class.java)
                        .putExtra("keyword", keyword)
                )
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) {
                binding.appBarLayout.setExpanded(true)
                // The tab title is the payload, so listeners can tell which page should scroll to
                // the top.
                LiveEventBus.get<Any>("scroll_top").post(tab.text)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    fun onEditorSearch(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.btSearch.callOnClick()
        }
        // This always returns false, so the event is never consumed and the editor's default
        // handling still runs after the search click.
        return false
    }
}
