/*
 * Shows a launch screen that either promotes an app that is not yet installed, with a skip button,
 * or plays a splash ad, and closes itself through one shared exit path. initView chooses the
 * content, and onResume starts a 5000 ms countdown. The skip button, the countdown and the ad
 * callback all end in finishSplash, which tells finishListener whether an ad ran and then finishes
 * the activity. Back presses are ignored until five seconds after the latest resume.
 */
package com.elvador.searchtool.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.elvador.core.base.BaseBindActivity
import com.elvador.core.ext.countDownTimer
import com.elvador.searchtool.bean.AppPopularizeBean
import com.elvador.searchtool.databinding.ActivitySplashBinding
import com.elvador.searchtool.databinding.LayoutSolitaireSplashBinding
import com.elvador.searchtool.ad.PopularizeClickListener as SolitaireClickListener
import app.crawl.fetch.ClickListenerWrapper
import com.elvador.searchtool.utils.ProjectUtil
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.SplashListener
import kotlin.random.Random

class SplashActivity : BaseBindActivity<ActivitySplashBinding>() {
    private var startTime = 0L
    private var countDownTimer: CountDownTimer? = null
    companion object {
        /**
         * Held in the companion, so it is shared across instances and outlives any one activity.
         * It receives true only when a splash ad was dismissed, and false for skip, timeout or ad
         * failure.
         */
        var finishListener: ((isLoadAd: Boolean) -> Unit)? = null

        /**
         * Clearing the listener after the call makes it fire at most once, even if the timer, the
         * skip button and the ad callback all reach this method.
         */
        private fun SplashActivity.finishSplash(isLoadAd: Boolean) {
            finishListener?.invoke(isLoadAd)
            finishListener = null
            finish()
        }
    }

    override fun initView() {
        val solitaireApp = ProjectUtil.pickNotInstalledApp()

        // With a promoted app, the skip button is the way out and no ad is requested. Without one,
        // the ad is loaded into adRoot under the "ad_splash" key and SplashAdCallback decides when
        // to close.
        fun SplashActivity.showSkipOrSplashAd(bean: AppPopularizeBean?) {
            if (bean != null) {
                binding.tvSkip.isVisible = true
                binding.tvSkip.setOnClickListener(ClickListenerWrapper(SplashCloseListener(this)))
            } else {
                AdHelperSplash.show(this, "ad_splash", binding.adRoot, SplashAdCallback(this))
            }
        }

        // Stops the countdown so the splash stays open after the promotion is acted on.
        fun onSolitaireDismiss(bean: AppPopularizeBean) {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // Show the solitaire promotion in about one of five launches, otherwise the splash ad
        if (solitaireApp != null && Random.nextInt(5) == 0) {
            val solitaireBinding =
                LayoutSolitaireSplashBinding.inflate(layoutInflater, binding.rlSolitaire, false)
                .apply {
                    bean = solitaireApp
                }
            // The view is inflated without being attached, and the container is cleared first so
            // it holds only this one promotion view.
            binding.rlSolitaire.removeAllViews()
            binding.rlSolitaire.addView(solitaireBinding.root)
            solitaireBinding.root.setOnClickListener(ClickListenerWrapper(SolitaireClickListener(this, solitaireApp, ::onSolitaireDismiss)))
            showSkipOrSplashAd(solitaireApp)
        } else {
            showSkipOrSplashAd(null)
        }
    }

    override fun onBackPressed() {
        // Back is ignored for 5000 ms after the latest onResume. For example, a press 3000 ms
        // after resuming does nothing, while one at 6000 ms goes through.
        if (System.currentTimeMillis() - startTime > 5000) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        finishListener = null
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume cancels the old timer and starts a fresh 5000 ms one, so time spent in the
        // background does not count, and startTime moves with it.
        countDownTimer?.cancel()
        startTime = System.currentTimeMillis()
        countDownTimer = countDownTimer(lifecycle, 5000) {
            // The callback gets the remaining time, and the splash closes without an ad once that
            // reaches zero or less.
            if (it <= 0) {
                finishSplash(false)
            }
        }
    }

    private class SplashCloseListener(private val activity: SplashActivity): (View) -> Unit {
        override fun invoke(view: View) {
            activity.finishSplash(false)
        }
    }

    private class SplashAdCallback(private val activity: SplashActivity): SplashListener {
        override fun onAdFailedAll(msg: String?) {
            super.onAdFailedAll(msg)
            activity.finishSplash(false)
        }

        override fun onAdDismissed(providerType: String) {
            super.onAdDismissed(providerType)
            activity.finishSplash(true)
        }
    }
}
