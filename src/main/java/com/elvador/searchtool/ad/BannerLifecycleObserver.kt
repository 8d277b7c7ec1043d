/*
 * Refreshes a banner container on every resume and clears it on every pause. On resume, if
 * ProjectUtil yields a not-installed app and a 1-in-5 draw hits, it inflates a promotion card
 * bound to that bean, with a wrapped click listener. Otherwise it hands null to
 * BannerFallbackCallback, which loads an ad banner instead. On pause it empties the container and
 * destroys the AdHelperBanner.
 */
package com.elvador.searchtool.ad

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.crawl.fetch.ClickListenerWrapper
import com.elvador.searchtool.ad.PopularizeClickListener
import com.elvador.searchtool.databinding.LayoutSolitaireBannerBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import kotlin.random.Random

class BannerLifecycleObserver(
    private val container: ViewGroup,
    private val activity: AppCompatActivity
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                container.removeAllViews()
                val fallbackCallback = BannerFallbackCallback(container, activity)
                ProjectUtil.instance.pickNotInstalledApp()?.let { bean ->
                    if (Random.nextInt(5) == 0) {
                        val itemBinding = LayoutSolitaireBannerBinding
                            .inflate(activity.layoutInflater, container, false).apply {
                            this.bean = bean
                        }
                        container.removeAllViews()
                        container.addView(itemBinding.root)
                        itemBinding.root.setOnClickListener(
                            ClickListenerWrapper(PopularizeClickListener(activity, bean, null))
                        )
                        // A non-null bean makes the callback do nothing, and the return skips the
                        // null call below.
                        fallbackCallback(bean)
                        return
                    }
                }
                fallbackCallback(null)
            }
            Lifecycle.Event.ON_PAUSE -> {
                container.removeAllViews()
                // Destroyed on each pause, so the next resume loads a fresh banner.
                AdHelperBanner.destroy()
            }
            else -> {}
        }
    }
}
