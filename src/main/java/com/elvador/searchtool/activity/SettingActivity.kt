/*
 * Settings screen. initView sets the toolbar and shows a banner ad in rlAd. initData wires each
 * settings row through ClickListenerWrapper to an action: opening the layout, site or file type
 * screens, the service or privacy treaty page, sharing, or a forced update check. Sharing queries
 * an AppVersion record and hands the result to VersionQueryListener, with ShareErrorHandler for
 * failures.
 */
package com.elvador.searchtool.activity

import android.content.Intent
import android.view.View
import app.crawl.fetch.ClickListenerWrapper
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.update.AppVersion
import cn.bmob.v3.update.BmobUpdateAgent
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.ad.AdManager
import com.elvador.searchtool.databinding.ActivitySettingBinding

class SettingActivity : BaseBindActivity<ActivitySettingBinding>() {

    override fun initView() {
        setSupportActionBar(binding.toolbar)

        AdManager.showBannerAd(this, binding.rlAd)
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener( ::finishOnClick )
        binding.layoutMainTab.root.setOnClickListener(
            ClickListenerWrapper {
                startActivity(Intent(this, LayoutFuncActivity::class.java))
            }
        )
        binding.layoutSite.root.setOnClickListener(
            ClickListenerWrapper {
                startActivity(Intent(this, AppointSiteActivity::class.java))
            }
        )
        binding.layoutFiletype.root.setOnClickListener(
            ClickListenerWrapper {
                FileTypeActivity.start(this)
            }
        )
        binding.layoutServe.root.setOnClickListener(
            ClickListenerWrapper {
                // The boolean selects the page: true for the service row, false for the privacy
                // row.
                TreatyActivity.start(this, true)
            }
        )
        binding.layoutPrivate.root.setOnClickListener(
            ClickListenerWrapper {
                TreatyActivity.start(this, false)
            }
        )
        binding.layoutShare.root.setOnClickListener(
            ClickListenerWrapper {
                shareApp()
            }
        )
        binding.layoutVersion.root.setOnClickListener(
            ClickListenerWrapper {
                BmobUpdateAgent.forceUpdate(this)
            }
        )
    }

    private fun shareApp() {
        // The result arrives later in VersionQueryListener.done. It passes a found record to
        // ShareAppAction and an error to ShareErrorHandler; this activity is passed along so the
        // chooser can be started from it.
        BmobQuery<AppVersion>().getObject("6d80031b51", VersionQueryListener(ShareErrorHandler, this));
    }

    /**
     * The View parameter lets the method reference in initData fit the click listener type; it is
     * not read.
     */
    private fun finishOnClick(view: View) {
        finish()
    }
}
