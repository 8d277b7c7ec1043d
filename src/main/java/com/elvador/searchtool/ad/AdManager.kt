package com.elvador.searchtool.ad

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

object AdManager {

    /**
     * The banner in container follows the activity's lifecycle.
     */
    fun showBannerAd(activity: AppCompatActivity, container: ViewGroup) {
        activity.lifecycle.addObserver(BannerLifecycleObserver(container, activity))
    }
}
