/*
 * Shows search results for a keyword passed in the intent, split across three tabbed
 * ChildTicketFragment pages that get the same keyword and the indices 0, 1 and 2. start builds the
 * launch intent. initView sets up a scrolling marquee title in the toolbar and binds the pages to
 * the tab layout, keeping all of them loaded.
 */
package com.elvador.searchtool.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.extension.bindFragments
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.databinding.ActivityTicketSearchBinding
import com.elvador.searchtool.fragment.ChildTicketFragment

class TicketSearchActivity : BaseBindActivity<ActivityTicketSearchBinding>() {

    companion object {
        /**
         * activity must not be null. The keyword travels under the "keyword" extra, which the lazy
         * property below reads.
         */
        @JvmStatic
        fun start(activity: AppCompatActivity?, keyword: String) {
            activity!!.startActivity(
                Intent(
                    activity,
                    TicketSearchActivity::class.java
                ).putExtra("keyword", keyword)
            )
        }
    }

    private val keyword by lazy {
        // A missing extra gives an empty keyword, so the title shows only the suffix.
        intent.getStringExtra("keyword") ?: ""
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        // The toolbar's title view is only reachable through reflection
        val titleField = binding.toolbar.javaClass.getDeclaredField("mTitleTextView")
        // runCatching turns a failed access or cast into null, and in that case the title keeps
        // its default styling.
        runCatching {
            titleField.isAccessible = true
            titleField.get(binding.toolbar) as TextView
        }.getOrNull()?.apply {
            setSingleLine()
            // A marquee only scrolls while the TextView is selected, and the maximum repeat limit
            // makes it loop without end.
            isSelected = true
            isFocusable = true
            isFocusableInTouchMode = true
            setHorizontallyScrolling(true)
            marqueeRepeatLimit = Int.MAX_VALUE
            ellipsize = TextUtils.TruncateAt.MARQUEE
        }
        binding.toolbar.title = "${keyword} 的搜索结果"
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.viewPager.bindFragments(
            lifecycle, supportFragmentManager,
            listOf(
                ChildTicketFragment.newInstance(keyword, 0),
                ChildTicketFragment.newInstance(keyword, 1),
                ChildTicketFragment.newInstance(keyword, 2)
            ),
            binding.tabLayout,
            true,
            null
        )
        // Keeping as many pages offscreen as there are items keeps all three fragments alive while
        // switching tabs. With no adapter the limit is 0.
        binding.viewPager.offscreenPageLimit = binding.viewPager.adapter?.itemCount ?: 0
        (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled =
            false
    }
}
