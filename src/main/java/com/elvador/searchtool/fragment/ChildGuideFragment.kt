/*
 * Builds a two-page guide: the companion's ViewPager2 adapter creates one ChildGuideFragment per
 * page and passes the page position as the "index" argument. When its data is initialised, each
 * fragment reads that index and binds a guide image, title and description. The second page also
 * wires a help link whose text appears and then hides itself after a delay, with helpTimer shared
 * between the click handler and the delayed hide.
 */
package com.elvador.searchtool.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.coroutine.ImageBindings
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.runDelayed
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.FragmentChildGuideBinding

class ChildGuideFragment : BaseBindFragment<FragmentChildGuideBinding>() {
    companion object {
        /**
         * The adapter is bound to the given activity, and positions 0 and 1 become the index that
         * each created fragment reads back.
         */
        fun getViewPager2Adapter(activity: BaseActivity) = object : FragmentStateAdapter(activity) {

            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                bundle.putInt("index", position)
                return ChildGuideFragment().apply {
                    arguments = bundle
                }
            }
        }
    }

    /**
     * Missing arguments fall back to 0, so a fragment built without the adapter shows the search
     * page; an index other than 0 or 1 leaves the image and texts unbound.
     */
    private val index by lazy { arguments?.getInt("index") ?: 0 }
    /**
     * Non-null while a hide is pending, which is how showHelp knows not to schedule another.
     */
    var helpTimer: ObservableBoolean? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        when (index) {
            0 -> {
                // drawable resource of the search guide page
                ImageBindings.loadImage(binding.ivGuide, R.drawable.img_guide_search, null, null, false, null, false, false, 0f)
                binding.title = "配置化高级搜索"
                binding.describe = "通过简单开关配置调用各搜索引擎的高级搜索功能"
            }
            1 -> {
                // drawable resource of the coupon guide page
                ImageBindings.loadImage(binding.ivGuide, R.drawable.img_guide_ticket, null, null, false, null, false, false, 0f)
                binding.title = "多个电商平台推广券"
                binding.describe = "轻松获取商家推广优惠券"
                val tvHelp = binding.tvHelp
                binding.helpClickListener = View.OnClickListener {
                    tvHelp.showHelp(
                        "部分商家在平台外推广所发放的优惠券，\n在平台内是无法搜索获取到该优惠券的\n(领券不用对个人和商家都不造成影响)"
                    )
                }
            }
        }
    }

    private fun TextView.showHelp(help: String) {
        apply {
            text = help
            isVisible = true
            // Only the first click in a window schedules a hide, and later clicks within the next
            // 5000 ms update the text without postponing it, so clicks at 0 s and 4 s both hide at
            // 5 s.
            if (helpTimer == null) {
                helpTimer = runDelayed(5000) {
                    isVisible = false
                    // Clearing the field lets the next click schedule a fresh hide.
                    helpTimer = null
                }
            }
        }
    }
}
