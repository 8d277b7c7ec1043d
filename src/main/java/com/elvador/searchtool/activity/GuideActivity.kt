/*
 * Runs the first-launch guide screen: a full-screen ViewPager2 of guide pages with a row of dot
 * indicators. The dot of the selected page takes the theme colour, and the last page swaps the
 * dots for the enter button. The companion object holds a stored first-open flag and a one-shot
 * agreement callback. showAgreementDialog shows the agreement dialog only while the flag is true.
 * Its agree and refuse buttons report through the callback, clear it and close the activity, and
 * agreeing also stores the flag as false so later calls show nothing.
 */
package com.elvador.searchtool.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coroutine.KeyValueStore
import app.coroutine.ImageBindings
import app.crawl.fetch.ClickListenerWrapper
import app.popularize.gengbaike.GuideClickHandler
import com.elvador.core.utils.CommonUtils
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.MainApplication
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.ActivityGuideBinding
import com.elvador.searchtool.fragment.ChildGuideFragment

/**
 * 新手引导页
 */
class GuideActivity : BaseBindActivity<ActivityGuideBinding>() {

    /**
     * Dot of the page now shown. It starts as the first dot built in initView, and onPageSelected
     * greys it again before moving it to the new page's dot.
     */
    private var currentIndicator: ImageView? = null

    override fun initView() {
        // 取消回弹效果
        val child = binding.viewPager.getChildAt(0)
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so turning
        // off over-scroll there removes the edge glow when dragging past the first or last page.
        if (child is RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }
        val adapter = ChildGuideFragment.getViewPager2Adapter(this)
        // 初始化指示器
        binding.llIndicator.removeAllViews()
        // Two dots are built whatever the adapter's item count, each 8dp square and tinted light
        // grey; the first one becomes currentIndicator.
        for (i in 0 until 2) {
            val indicator = ImageView(this)
            indicator.setLayoutParams(
                ViewGroup.LayoutParams(
                    CommonUtils.dp(8),
                    CommonUtils.dp(8)
                )
            )
            ImageBindings.loadImage(indicator, R.drawable.guide_point_bg, null, null, false, null, false, false, 0f)
            ImageBindings.applyTint(indicator, Color.LTGRAY)
            if (currentIndicator == null) {
                currentIndicator = indicator
            }
            binding.llIndicator.addView(indicator)
        }
        // 填充页面适配
        binding.viewPager.adapter = adapter
        // 设置监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // set current indicator
                currentIndicator?.let { ImageBindings.applyTint(it, Color.LTGRAY) }
                // The as? cast gives null when llIndicator has no child at position, and the tint
                // below is then skipped.
                currentIndicator = binding.llIndicator.getChildAt(position) as? ImageView
                currentIndicator?.let { ImageBindings.applyTint(it,
                    resources.getColor(
                        R.color.theme_start_color
                    )
                ) }

                // On the last page the dots are hidden and the enter button is shown. With two
                // pages, selecting position 1 takes this branch and position 0 takes the other.
                // INVISIBLE rather than GONE keeps both views' space in the layout, so nothing
                // shifts.
                if (position == binding.viewPager.adapter!!.itemCount - 1) {
                    binding.llIndicator.visibility = View.INVISIBLE
                    binding.btToMain.visibility = View.VISIBLE
                } else {
                    binding.llIndicator.visibility = View.VISIBLE
                    binding.btToMain.visibility = View.INVISIBLE
                }
            }
        })
        binding.btToMain.setOnClickListener(ClickListenerWrapper(GuideClickHandler(this)))
    }

    /**
     * 去首页
     */
    private fun onToMainClicked(view: View) {
        if (view.id == R.id.btToMain) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature only works before content is added to the window, so the title
        // removal and the full-screen flag are set ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Not calling super means the back key does not close this screen.
     */
    override fun onBackPressed() {
        // 应该禁止返回
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static. Clearing it here drops a listener that is still waiting when the
        // guide is destroyed without a choice, so that listener is then never invoked.
        agreeCallback = null
    }

    companion object {
        /**
         * Receives true on agree and false on refuse, and is nulled right after each call, so one
         * assignment fires at most once.
         */
        var agreeCallback: ((Boolean) -> Unit)? = null
        /**
         * Created on first access from KeyValueStore under the key is_first, with true as the
         * default argument. The overridden set writes each new value back under the same key
         * through saveData.
         */
        val isFirstOpenApp: ObservableBoolean by lazy {
            object : ObservableBoolean(
                KeyValueStore.getData(
                    MainApplication.application,
                    "is_first",
                    true,
                    MainApplication.application.packageName
                )
            ) {
                override fun set(value: Boolean) {
                    super.set(value)
                    KeyValueStore.saveData("is_first" to value)
                }
            }
        }

        fun showAgreementDialog(activity: GuideActivity) {
            // The dialog shows only while the first-open flag is true. setCancelable(false) keeps
            // back presses and outside taps from closing it, so one of the three buttons must be
            // used.
            if (isFirstOpenApp.get()) {
                val dialog = AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("用户服务协议与隐私策略")
                    .setMessage(
                        "请您先仔细阅读《服务协议》与《隐私策略》下各条款详细信息。\n" + "如您同意，请点击下方 ‘同意’ 按钮。"
                    )
                    .setPositiveButton("同意") { dialog, which -> onAgreeClicked(activity, dialog, which) }
                    .setNegativeButton("暂不使用") { dialog, which -> onRefuseClicked(activity, dialog, which) }
                    .setNeutralButton("前往查看协议") { dialog, which ->
                        onViewTreatyClicked(activity, dialog, which)
                    }
                    .create()
                // getButton returns null until the dialog is shown, so the button colours are
                // applied in the show listener.
                dialog.setOnShowListener {
                    setNegativeButtonColors(dialog, activity)
                }
                dialog.show()
            }
        }

        private fun onAgreeClicked(activity: GuideActivity, dialog: DialogInterface, which: Int) {
            agreeCallback?.invoke(true)
            agreeCallback = null
            // Clearing the flag stops showAgreementDialog from showing the dialog again.
            isFirstOpenApp.set(false)
            dialog.dismiss()
            activity.finish()
        }

        private fun onRefuseClicked(activity: GuideActivity, dialog: DialogInterface, which: Int) {
            // Unlike agreeing, refusing leaves the first-open flag true, so the dialog appears
            // again on the next call to showAgreementDialog.
            agreeCallback?.invoke(false)
            agreeCallback = null
            dialog.dismiss()
            activity.finish()
        }

        private fun onViewTreatyClicked(activity: GuideActivity, dialog: DialogInterface, which: Int) {
            // Opens TreatyActivity with isServeTreaty set to true; the guide activity itself is
            // not finished.
            val intent = Intent(
                activity, TreatyActivity::class.java
            ).putExtra("isServeTreaty", true)
            activity.startActivity(intent)
        }

        private fun setNegativeButtonColors(dialog: AlertDialog, activity: GuideActivity) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(activity.resources.getColor(R.color.de_blue))
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                .setTextColor(activity.resources.getColor(R.color.de_blue))
        }
    }
}
