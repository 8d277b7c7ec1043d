/*
 * Manages the user's extra file formats, which are held in the shared ProjectUtil.fileTypes
 * collection. initListener sets up the toolbar and builds the list, and initData wires the back
 * arrow and the add button. Adding a format first asks for confirmation and then loads a reward
 * ad. The format is stored only when the ad callback reports the reward as consumed. Tapping a row
 * asks before deleting that format, and both adding and deleting end by rebuilding the list
 * through loadFileTypes.
 */
package com.elvador.searchtool.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.ActivityFiletypeBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.elvador.core.utils.CommonUtils
import ad.reward.RewardAdListener
import app.crawl.fetch.ClickListenerWrapper
import kotlin.jvm.internal.Ref

class FileTypeActivity : BaseBindActivity<ActivityFiletypeBinding>()  {

    override fun initListener() {
        setSupportActionBar(binding.toolbar)

        //初始化文件类型
        loadFileTypes()
    }
    override fun initData() {
        binding.run{

            binding.toolbar.setNavigationOnClickListener() {
                finish()
            }

            binding.btAdd.setOnClickListener(ClickListenerWrapper {
                // 收起软键盘
                etFileType.isFocusable = true
                etFileType.isFocusableInTouchMode = true
                val imm = etFileType.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                etFileType.clearFocus()
                imm.hideSoftInputFromWindow(etFileType.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                val fileType = etFileType.text.toString()
                // Empty input only shows an error on the field, and no dialog or ad follows.
                if (fileType.isEmpty()) {
                    binding.etFileType.error = "请输入文件格式"
                } else {
                    // This lambda runs only after a consumed reward. It clears the field, stores
                    // the format as enabled, and rebuilds the list.
                    showAddDialog(this@FileTypeActivity, fileType) {
                        //需要重绘界面
                        binding.etFileType.setText(null)
                        ProjectUtil.setFileType(fileType, true)
                        refreshList(this@FileTypeActivity)
                    }
                }
            })


        }
    }

    /**
     * 加载文件类型列表
     */
    fun loadFileTypes() {
        // Entry 0 is never shown. The card appears only when at least one entry follows it; for
        // example, a size of 3 yields two rows, built from entries 1 and 2.
        if (ProjectUtil.fileTypes.size > 1){
            binding.cvFileType.visibility = View.VISIBLE
            //添加到listView中
            val data: MutableList<MutableMap<String, Any?>> = ArrayList()
            // Row r of data holds entry r + 1, so list positions stay one behind the fileTypes
            // indexes.
            for (i in 1 until ProjectUtil.fileTypes.size) {
                val item: MutableMap<String, Any?> = mutableMapOf("text" to ProjectUtil.fileTypes.elementAtOrNull(i))
                data.add(item)
            }
            val adapter = SimpleAdapter(
                this,
                data,
                R.layout.item_fileype_list,
                arrayOf("text"),
                intArrayOf(R.id.tvFileType)
            )
            binding.listView.adapter = adapter
            // The listener captures this particular data list, and every rebuild replaces it, so
            // positions always match the rows currently shown.
            binding.listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    showDeleteDialog(
                        data,
                        this@FileTypeActivity,
                        parent,
                        view,
                        position,
                        id
                    )
                }
        }else{
            // With zero or one entry there is nothing to list, so the whole card is hidden.
            binding.cvFileType.visibility = View.GONE
        }
    }

    /**
     * Result handler passed to RewardAdListener. The add runs only when consumed is true;
     * otherwise the user sees a failure toast and nothing is stored.
     */
    private class AdRewardCallback(val addList: () -> Unit): (String, Boolean) -> Unit {
        override fun invoke(scene: String, consumed: Boolean) {
            if(consumed){
                addList.invoke()
            }else{
                CommonUtils.showToast("添加失败")
            }
        }
    }
    /**
     * Deletes the format by storing it as disabled, then rebuilds the list in the given activity.
     */
    private class RemoveFileTypeAction(val text:String,  val activity: FileTypeActivity) : () -> Unit{
        override fun invoke() {
            ProjectUtil.setFileType(text, false)
            refreshList(activity)
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity?) {
            val intent = Intent(activity, FileTypeActivity::class.java)
            activity?.startActivity(intent)
        }

        /**
         * 显示删除提示对话框
         *
         * @param datas 列表数据
         * @param activity
         * @param parent
         * @param view
         * @param position
         * @param id
         */
        private fun showDeleteDialog(
            datas: List<Map<String, Any?>>,
            activity: FileTypeActivity,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            //选择的文件类型
            val text = "${datas[position]["text"]}"

            // The row value is turned into a string through a template, so the same text is both
            // shown in the message and removed.
            val removeAction = RemoveFileTypeAction(text, activity)

            val clickListener: DialogInterface.OnClickListener =
                DialogInterface.OnClickListener {dialogInterface, i ->
                    removeAction.invoke()
                }

            /*
             * 提示删除
             */
            val dialog = AlertDialog.Builder(activity)
                .setTitle("删除文件格式")
                .setMessage("是否删除自定义站点\n$text\n的文件格式?")
                .setPositiveButton("删除", clickListener)
                .setNegativeButton("取消", null).create()
            // Dialog buttons exist only once the dialog is shown, so the cancel colour is set in
            // the show listener.
            dialog.setOnShowListener(DialogInterface.OnShowListener {
                val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                btnNegative.setTextColor(activity.resources.getColor(R.color.color_main_content))
            })
            dialog.show()
        }

        /**
         * 显示添加提示对话框
         *
         * @param activity
         * @param text
         * @param addList
         */
        private fun showAddDialog(
            activity: FileTypeActivity,
            text: String,
            addList: () -> Unit
        ) {

            val dialog =  AlertDialog.Builder(activity)
                .setTitle("添加文件格式")
                .setMessage("是否看广告视频并添加\n${text}的文件格式?")
                .setPositiveButton("添加") { dialogInterface, i ->
                    // 看完激励视频广告后再添加
                    val reward = Ref.ObjectRef<AdHelperReward>()
                    // The listener receives the empty holder before the helper exists. The helper
                    // is put into it just after construction, so the listener can reach it later.
                    val adHelper = AdHelperReward(
                        activity, "ad_reward",
                        RewardAdListener(reward, AdRewardCallback(addList))
                        )
                    reward.element = adHelper
                    // Loading only starts the ad, and the add happens later through
                    // AdRewardCallback, not on this click.
                    adHelper.load()
                }
                .setNegativeButton("取消", null)
                .create()
            dialog.setOnShowListener { dialogInterface ->
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.resources.getColor(R.color.color_main_content))
            }
            dialog.show()
        }

        /**
         * 重新加载文件类型列表
         *
         * @param activity
         */
        private fun refreshList(activity: FileTypeActivity) {
            // Rebuilding creates a new adapter, data list and click listener from the current
            // fileTypes.
            activity.loadFileTypes()
        }
    }
}
