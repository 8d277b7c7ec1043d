/*
 * Shows search results for one keyword passed in the intent, split into category tabs. initView
 * sets up the toolbar with a scrolling title, and initListener creates one ChildRumourFragment per
 * category, each given the same keyword. It then binds them to the ViewPager2 and tab layout.
 */
package com.elvador.searchtool.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.extension.bindFragments
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.databinding.ActivityRumourSearchBinding
import com.elvador.searchtool.fragment.ChildRumourFragment

/**
 * 某个关键词的信息结果
 */
class RumourSearchActivity : BaseBindActivity<ActivityRumourSearchBinding>() {

    /**
     * Read once, on first use. A missing "keyword" extra becomes an empty string, so the title
     * then reads " 的信息结果" and every fragment gets "".
     */
    private val keyword: String by lazy {
        intent.getStringExtra("keyword") ?: ""
    }

    /**
     * This order sets both the tab order and the fragment order. Each label serves as a tab title
     * and as the category passed to its fragment.
     */
    private val categories: List<String> by lazy {
        listOf(
            "全部",
            "突发事件",
            "社会热点",
            "食药卫生",
            "科学常识",
            "公共政策",
            "公共安全",
            "时事政治",
            "党史国史",
            "其他"
        )
    }

    /**
     * Filled in initListener so that index i pairs with categories[i]; ten labels give ten
     * fragments, and offscreenPageLimit is set to that size.
     */
    private val fragments: MutableList<ChildRumourFragment> by lazy {
        arrayListOf()
    }


    override fun initView() {
        setSupportActionBar(binding.toolbar)

        // 标题跑马灯效果 , 需要选中才会滚动
        val titleField = binding.toolbar::class.java.getDeclaredField("mTitleTextView")
        // If setting access, reading the field or the cast fails, runCatching yields null and the
        // marquee setup below is skipped.
        val titleView = binding.toolbar.runCatching {
            titleField.isAccessible = true
            titleField.get(this) as TextView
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

        binding.toolbar.title = "$keyword 的信息结果"
        binding.toolbar.setNavigationOnClickListener { finishOnClick(it) }

    }

    override fun initListener() {

        categories.forEach {
            fragments.add(ChildRumourFragment.newInstance(it, keyword))
        }
        // categories is passed as the title list, in the same order as fragments, so each tab
        // label matches its page.
        binding.viewPager.bindFragments(
            lifecycle, supportFragmentManager,
            fragments,
            binding.tabLayout,
            false,
            categories
        )

        // 关闭ViewPager2内部RecyclerView的预取
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        layoutManager?.isItemPrefetchEnabled = false

        // 预加载全部页面
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun finishOnClick(view: View) {
        finish()
    }



}
