/*
 * Acts as a function taking an optional promotion bean. When no promotion was shown (null), it
 * waits for layout and loads the "ad_banner" ad into the container.
 */
package com.elvador.searchtool.ad

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.elvador.searchtool.bean.AppPopularizeBean
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.csj.provider.CsjProvider

/**
 * 推广Banner回调：若未展示推广内容（bean == null），则在视图测量后展示广告Banner
 */
class BannerFallbackCallback(
    private val rootView: ViewGroup,
    private val activity: AppCompatActivity
) : (AppPopularizeBean?) -> Unit {

    override fun invoke(bean: AppPopularizeBean?) {
        if (bean == null) {
            // Posting defers the call until after layout, so measuredWidth holds a real value
            // rather than 0.
            rootView.post {
                show(rootView, activity)
            }
        }
    }

    companion object {
        fun show(rootView: ViewGroup, activity: AppCompatActivity) {
            CsjProvider.Banner.setExpressViewAcceptedSize(rootView.measuredWidth, 0f)
            // Clears any earlier content so the ad is the container's only child.
            rootView.removeAllViews()
            AdHelperBanner.show(activity, "ad_banner", rootView)
        }
    }
}
