/*
 * Lets the user edit the feature layout: three toggles and the default search section are copied
 * from ProjectUtil and SearchManager into the binding and edited there. They are written back only
 * after a rewarded ad reports success. initListener fills the binding, and initData wires the
 * toolbar, the search-section picker and the save button. Picking a section changes only the
 * binding, through updateSearchType. The save dialog loads an AdHelperReward whose listener runs
 * the commit lambda on a true result, which stores every value, toasts and finishes; any other
 * result only shows a failure toast.
 */
package com.elvador.searchtool.activity

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import ad.reward.RewardAdListener
import app.crawl.fetch.ClickListenerWrapper
import com.elvador.core.utils.CommonUtils
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.ActivityLayoutFuncBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.utils.SearchManager
import com.ifmvo.togetherad.core.helper.AdHelperReward
import kotlin.jvm.internal.Ref

/**
 * 布局功能页面
 */
class LayoutFuncActivity : BaseBindActivity<ActivityLayoutFuncBinding>() {

    override fun initListener() {
        setSupportActionBar(binding.toolbar)
        // 填充数据
        binding.isSearchMainTab = ProjectUtil.isSearchMainTab.get()
        binding.isTicketCommand = ProjectUtil.isTicketCommand.get()
        binding.isTicketSchemeApp = ProjectUtil.isTicketSchemeApp.get()
        // The stored default is turned into a string and looked up by name in tabNames to set the
        // selected index, title and description.
        updateSearchType(SearchManager.defaultSearchFunc.get().toString())
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // 搜索类型变更
        binding.layoutSearchType.root.setOnClickListener(ClickListenerWrapper {
            showSearchTypeDialog(this, binding.searchType)
        })
        // 设置
        binding.btSetting.setOnClickListener(ClickListenerWrapper {
            // Runs only after a successful reward. The index in binding.searchType is turned back
            // into a name through tabNames before it is stored.
            showSettingDialog(this, "功能布局") {
                ProjectUtil.isSearchMainTab.set(binding.isSearchMainTab)
                ProjectUtil.isTicketCommand.set(binding.isTicketCommand)
                ProjectUtil.isTicketSchemeApp.set(binding.isTicketSchemeApp)
                SearchManager.defaultSearchFunc.set(SearchManager.tabNames[binding.searchType])
                CommonUtils.showToast("设置成功")
                finish()
            }
        })
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    fun updateSearchType(name: String) {
        // indexOf gives the position of name in tabNames, or -1 when it is absent; for a list A, B
        // and the name B the index is 1. The description comes from tabDescMap and is null for
        // names not in the map.
        binding.searchType = SearchManager.tabNames.indexOf(name)
        binding.layoutSearchType.title = "搜索板块默认: $name"
        binding.layoutSearchType.desc = SearchManager.tabDescMap[name]
    }

    private companion object {
        /**
         * Builds one coloured label per tab name, with the entry at currentPosition in the theme
         * colour and the rest in de_blue. Each span covers the whole label text.
         */
        fun showSearchTypeDialog(activity: LayoutFuncActivity, currentPosition: Int) {
            val items = mutableListOf<SpannableStringBuilder>()
            SearchManager.tabNames.forEachIndexed { index, name ->
                val builder = SpannableStringBuilder(name)
                if (index == currentPosition)
                    builder.setSpan(
                        ForegroundColorSpan(
                            activity.resources.getColor(
                                R.color.theme_start_color
                            )
                        ),
                        0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                else
                    builder.setSpan(
                        ForegroundColorSpan(
                            activity.resources.getColor(
                                R.color.de_blue
                            )
                        ),
                        0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                items.add(builder)
            }
            AlertDialog.Builder(CommonUtils.themedContext(activity))
                .setTitle("切换功能")
                .setItems(items.toTypedArray()) { dialog, which ->
                    onSearchTypeSelected(activity, dialog, which)
                }
                .show()
        }

        private fun onSearchTypeSelected(activity: LayoutFuncActivity, dialog: DialogInterface, which: Int) {
            // which is the tapped row and matches tabNames order, since the items were built from
            // that list. Only the binding changes here.
            activity.updateSearchType(SearchManager.tabNames[which])
            dialog.dismiss()
        }

        fun showSettingDialog(
            activity: LayoutFuncActivity, func: String, callback: () -> Unit
        ) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle("设置$func")
                .setMessage("是否看广告视频并保存\n设置当前$func?")
                .setPositiveButton("设置") { dialog, which ->
                    requestRewardThenSubmit(activity, callback, dialog, which)
                }
                .setNegativeButton("取消", null)
                .create()
            dialog.setOnShowListener {
                setNegativeButtonColor(dialog, activity)
            }
            dialog.show()
        }

        private fun requestRewardThenSubmit(
            activity: LayoutFuncActivity, callback: () -> Unit, dialog: DialogInterface, which: Int
        ) {
            // Called with a key and a result: true runs the commit callback, and false only shows
            // a failure toast. The key is not read.
            val listener: (String, Boolean) -> Unit = { key, result ->
                if (result) {
                    callback()
                } else {
                    CommonUtils.showToast("设置失败")
                }
            }
            // AdHelperReward needs its listener when it is built, while RewardAdListener takes a
            // reference to that helper. The empty ObjectRef is therefore passed first and filled
            // right after construction.
            val adHelperRef = Ref.ObjectRef<AdHelperReward>()
            val adHelper = AdHelperReward(
                activity, "ad_reward", RewardAdListener(adHelperRef, listener)
            )
            adHelperRef.element = adHelper
            // Loading starts here; the commit happens later, and only when the listener receives
            // true.
            adHelper.load()
        }

        private fun setNegativeButtonColor(
            dialog: AlertDialog, activity: LayoutFuncActivity
        ) {
            // Only the negative button is recoloured. This runs from the show listener because
            // getButton returns null before the dialog is shown.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(activity.resources.getColor(R.color.de_blue))
        }
    }
}
