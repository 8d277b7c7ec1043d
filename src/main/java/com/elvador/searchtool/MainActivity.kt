/*
 * Hosts the app's two bottom tabs, search and ticket, and sends the user to the guide or splash
 * screen before the activity is built. At startup it loads the saved site and file-type lists into
 * ProjectUtil, then fetches the remote AppInitInfoBean record to set the audit, popularize and
 * crawler settings. The bottom bar menu is rebuilt by addTabMenu, and refreshMenu then sets which
 * toolbar items show for the selected tab. ProjectUtil flags, LiveEventBus channels and
 * SplashActivity.finishListener carry state between this screen and the others.
 */
package com.elvador.searchtool

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.update.BmobUpdateAgent
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.activity.GuideActivity
import com.elvador.searchtool.activity.SettingActivity
import com.elvador.searchtool.activity.SplashActivity
import com.elvador.searchtool.ad.InterAdObserver
import com.elvador.searchtool.bean.AppInitInfoBean
import com.elvador.searchtool.bean.AppPopularizeBean
import com.elvador.searchtool.databinding.ActivityMainBinding
import com.elvador.searchtool.fragment.TabSearchFragment
import com.elvador.searchtool.fragment.TabTicketFragment
import com.elvador.searchtool.utils.ProjectUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.coroutine.KeyValueStore.getData
import app.search.main.NavItemListener
import app.search.main.PopularFindListener
import com.elvador.searchtool.ad.showRewardAd
import app.crawl.fetch.SearchUtils
import app.crawl.fetch.CacheStore
import com.elvador.core.utils.CommonUtils.showToast

class MainActivity : BaseBindActivity<ActivityMainBinding>() {

    // 双击退出应用用时间
    private var lastClickTime: Long = 0
    /**
     * Each tab fragment is made once on first use, so menu rebuilds and tab switches reuse the
     * same instances.
     */
    private val tabSearchFragment by lazy { TabSearchFragment() }
    private val tabTicketFragment by lazy { TabTicketFragment() }

    /**
     * The observer callback runs when a screen-switch ad is due: it is skipped while
     * ProjectUtil.isSuspendInterAd is set, and otherwise it opens SplashActivity with a listener
     * that refreshes the toolbar menu once the splash finishes.
     */
    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        addTabMenu(true)
        // 监听切屏广告展示
        InterAdObserver(application) {
            // 判断是否暂停显示广告
            if (!ProjectUtil.isSuspendInterAd.get()) {
                SplashActivity.finishListener = {
                    refreshMenu()
                }
                startActivity(Intent(this@MainActivity, SplashActivity::class.java))
            }
        }
    }

    override fun initData() {
        // tab变更
        LiveEventBus.get<Any>("main_tab").observe(this) {
            runOnUiThread {
                // UI线程刷新菜单
                addTabMenu(false)
            }
        }
        // 底部菜单切换
        viewBinding.bottomNavigationBar.setOnNavigationItemSelectedListener(NavItemListener(this))
    }

    /**
     * The stored lists are read with the current lists as defaults and are copied into the same
     * list objects with clear and addAll, so other code holding ProjectUtil.sites or fileTypes
     * sees the new contents.
     */
    override fun initListener() {
        // 每次启动都从sp取出key
        val sites = getData(
            MainApplication.application,
            "site_array",
            ProjectUtil.sites,
            MainApplication.application.packageName
        )
        val fileTypes = getData(
            MainApplication.application,
            "file_type_array",
            ProjectUtil.fileTypes,
            MainApplication.application.packageName
        )
        ProjectUtil.sites.clear()
        ProjectUtil.fileTypes.clear()
        ProjectUtil.sites.addAll(sites)
        ProjectUtil.fileTypes.addAll(fileTypes)
        // 自定义列表设置兜底值，避免用户取消所有导致页面空
        if (ProjectUtil.sites.isEmpty()) {
            ProjectUtil.sites.add("百度百科-baike.baidu.com")
        }
        if (ProjectUtil.fileTypes.isEmpty()) {
            ProjectUtil.fileTypes.add("txt")
        }
        // 检查应用更新
        BmobUpdateAgent.update(this)
        // 获取应用信息
        BmobQuery<AppInitInfoBean>().getObject(
            "d688a85fe0",
            object : QueryListener<AppInitInfoBean>() {
                override fun done(result: AppInitInfoBean?, e: BmobException?) {
                    // On error, or when the result is null, nothing is changed and the earlier
                    // flags stay. runCatching swallows any exception thrown while the settings are
                    // applied, so a failure partway leaves the later fields unset.
                    if (e == null) {
                        runCatching {
                            result?.apply {
                                // 保存记录
                                AppInitInfoBean.instance = this
                                ProjectUtil.isAudit.set(this.isAudit)
                                ProjectUtil.isPopularize.set(this.isPopularize)
                                // 检查推广
                                checkPopularize(this.isPopularize)
                                // 更新阿里会话
                                SearchUtils.aliPlatform.aliSession = this.aliSession
                                // 隐藏搜索功能
                                LiveEventBus.get<Any>("notify_hide_menu_item").post(this.hideSearchFunc)
                                // 配置爬虫信息
                                this.fetchInfo?.let { fetchInfo ->
                                    ProjectUtil.fetchReptile(fetchInfo)
                                    ProjectUtil.printReptileInfo(fetchInfo)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * 检查推广
     *
     * @param isPopularize 是否推广
     */
    private fun checkPopularize(isPopularize: Boolean) {
        val date =
            getData(
                MainApplication.application,
                "app_popularize_date",
                "",
                MainApplication.application.packageName
            )
        // A fresh network fetch happens only when popularize is on and the stored
        // "app_popularize_date" value differs from ProjectUtil.appKey. In every other case the
        // cached list is read.
        val needRefresh = date != ProjectUtil.appKey
        if (isPopularize && needRefresh) {
            // 网络请求推广数据
            BmobQuery<AppPopularizeBean>().findObjects(PopularFindListener(null))
        } else {
            // 读取缓存的推广数据
            CacheStore.getList<AppPopularizeBean>("AppPopularize")
        }
    }

    /**
     * 添加tab菜单
     */
    private fun addTabMenu(isFirst: Boolean) {
        // 清除之前的菜单项
        viewBinding.bottomNavigationBar.menu.clear()

        // 按配置决定tab顺序
        if (ProjectUtil.isSearchMainTab.get()) {
            viewBinding.bottomNavigationBar.menu.apply {
                add(0, 0, 0, getString(R.string.menu_search)).apply {
                    this.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_home_24dp, null)
                }
                add(0, 1, 0, getString(R.string.menu_ticket)).apply {
                    this.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_ticket_24dp, null)
                }
            }
            if (isFirst) {
                addFragments(R.id.flFragment, 0, tabSearchFragment, tabTicketFragment)
            }
        } else {
            viewBinding.bottomNavigationBar.menu.apply {
                add(0, 1, 0, getString(R.string.menu_ticket)).apply {
                    this.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_ticket_24dp, null)
                }
                add(0, 0, 0, getString(R.string.menu_search)).apply {
                    this.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_home_24dp, null)
                }
            }
            if (isFirst) {
                addFragments(R.id.flFragment, 0, tabTicketFragment, tabSearchFragment)
            }
        }
        // The first position is selected after each rebuild, so the tab shown at start is the one
        // that isSearchMainTab puts first.
        viewBinding.bottomNavigationBar.selectedItemId = viewBinding.bottomNavigationBar.menu.getItem(0).itemId
        // 更新菜单
        refreshMenu()
    }

    /**
     * Back on a tab other than the first only returns to the first tab. On the first tab, two
     * presses within 1000 ms close the activity. For example, presses at 5000 and 5800 ms exit,
     * since 800 ≤ 1000, while a second press at 6200 ms shows the toast again. The first check
     * ignores presses when the clock reads earlier than the stored time.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() < lastClickTime) return
        if (viewBinding.bottomNavigationBar.selectedItemId == viewBinding.bottomNavigationBar.menu.getItem(0).itemId) {
            if (System.currentTimeMillis() - lastClickTime <= 1000) {
                // 双击退出
                finish()
                return
            }
            showToast("再按一次退出应用")
            lastClickTime = System.currentTimeMillis()
        } else {
            viewBinding.bottomNavigationBar.selectedItemId = viewBinding.bottomNavigationBar.menu.getItem(0).itemId
        }
    }

    /**
     * The guide or splash screen is started before super.onCreate, so it opens on top of this
     * activity. Refusing the guide's terms finishes this activity too. On a normal start the
     * splash listener is set to a no-op, replacing any earlier one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (GuideActivity.isFirstOpenApp.get()) {
            GuideActivity.agreeCallback = {
                if (!it) {
                    finish()
                }
            }
            // 跳转引导页
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            SplashActivity.finishListener = { }
            // 跳转开屏广告
            startActivity(Intent(this, SplashActivity::class.java))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // 填充工具栏菜单
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_ad -> {
                // A reward ad that plays to the end sets the suspend flag and hides the ad item.
                // The dialog closes as soon as the ad starts, whatever the ad's outcome.
                val alertDialog = AlertDialog.Builder(this).apply {
                    setTitle("暂停切屏广告展示")
                    setMessage("看视频广告暂停 20分钟 切屏广告，\n(当应用从其他应用或后台切回重新打开时展示的全屏广告)")
                    setPositiveButton("看视频") { dialog, _ ->
                        showRewardAd(this@MainActivity) { _, success ->
                            if (success) {
                                // 暂停切屏广告展示
                                ProjectUtil.isSuspendInterAd.set(true)
                                // 隐藏广告菜单
                                viewBinding.toolbar.menu.findItem(R.id.action_ad)?.isVisible =
                                    false
                            }
                        }
                        dialog.dismiss()
                    }
                    setNegativeButton("取消", null)
                }.create()
                alertDialog.setOnShowListener {
                    // 设置取消按钮的文本颜色
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(resources.getColor(R.color.qmui_config_color_gray_5))
                }
                alertDialog.show()
                return true
            }

            R.id.action_setting -> {
                // 跳转设置页
                startActivity(Intent(this, SettingActivity::class.java))
                return true
            }
        }
        // Items not handled here are posted on the bus for the fragments, and true is returned for
        // them too.
        LiveEventBus.get<Any>(NOTIFY_MENU_ITEM_SELECTED).post(item)
        return true
    }

    /**
     * 按当前选中的tab刷新工具栏菜单项的显示状态
     */
    private fun refreshMenu() {
        // Runs after queued UI work so that the toolbar menu exists. The safe calls skip items the
        // menu lacks. Id 0 means search, matching the ids set in addTabMenu.
        viewBinding.toolbar.post {
            val isSearchTab = viewBinding.bottomNavigationBar.selectedItemId == 0
            val menu = viewBinding.toolbar.menu
            menu.findItem(R.id.menu_ticket)?.isVisible = !isSearchTab
            menu.setGroupVisible(TabSearchFragment.searchMenuGroup, isSearchTab)
            menu.findItem(R.id.action_ad)?.isVisible = !ProjectUtil.isSuspendInterAd.get()
        }
    }

    companion object {
        /**
         * 菜单事件通知
         */
        val NOTIFY_MENU_ITEM_SELECTED by lazy { View.generateViewId().toString() }

        /**
         * 底部菜单切换
         */
        @JvmStatic
        fun onBottomNavItemSelected(activity: MainActivity, item: MenuItem) {
            // The tab is chosen by comparing titles, not item ids. Any item whose title is not the
            // search string opens the ticket fragment.
            if (item.title == activity.getString(R.string.menu_search)) {
                activity.showFragment(activity.tabSearchFragment)
            } else {
                activity.showFragment(activity.tabTicketFragment)
            }
            activity.refreshMenu()
        }
    }
}
