/*
 * Lets the user add and remove custom search sites kept in ProjectUtil. Adding reads a name and an
 * address, joins them as "name-address" and asks for confirmation. Only after a rewarded ad
 * reports success does it store the site and clear the fields. The list shows every stored site
 * except the first, and tapping a row offers to delete it. Both the add and delete paths call
 * loadSites again to rebuild the list from ProjectUtil.
 */
package com.elvador.searchtool.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.SimpleAdapter
import androidx.appcompat.app.AlertDialog
import com.elvador.core.base.BaseBindActivity
import com.elvador.core.utils.CommonUtils.showToast
import com.elvador.searchtool.R
import com.elvador.searchtool.ad.showRewardAd
import com.elvador.searchtool.databinding.ActivityAppointSiteBinding
import com.elvador.searchtool.utils.ProjectUtil
import app.crawl.fetch.ClickListenerWrapper

class AppointSiteActivity : BaseBindActivity<ActivityAppointSiteBinding>() {

    /**
     * Sets up the toolbar and does the first list load. The click handlers are attached in
     * initData.
     */
    override fun initListener() {
        setSupportActionBar(binding.toolbar)
        loadSites()
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btAdd.setOnClickListener(ClickListenerWrapper {
            // Makes the address field focusable, then clears its focus and hides the keyboard
            // before the inputs are read.
            binding.etSiteAddress.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                clearFocus()
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS) //隐藏键盘
            }
            val name = binding.etSiteName.text.toString()
            val address = binding.etSiteAddress.text.toString()
            // Only the first empty field is flagged. For example, with both fields empty only the
            // name field shows an error.
            if (name.isEmpty()) binding.etSiteName.error = "请输入站点名称"
            else if (address.isEmpty()) binding.etSiteAddress.error = "请输入站点地址"
            else {
                // A name Foo and address bar.com become "Foo-bar.com", the single string that is
                // stored and later listed and deleted.
                val site = "$name-$address"
                showAddDialog(site){
                    binding.etSiteName.setText(null)
                    binding.etSiteAddress.setText(null)
                    // Runs only from the reward-ad callback with success true. Here setSite is
                    // called with true, while showDeleteDialog calls it with false.
                    ProjectUtil.instance.setSite(site, true)
                    loadSites()
                }
            }
        })
    }

    private fun loadSites() {
        // With one site or none, the card is hidden. The site at index 0 is never listed, so two
        // stored sites give one row.
        if (ProjectUtil.instance.sites.size > 1) {
            binding.cvSite.visibility = View.VISIBLE
            val datas = ArrayList<Map<String, Any>>()
            for (i in 1 until ProjectUtil.instance.sites.size) {
                val map = mutableMapOf("text" to ProjectUtil.instance.sites.elementAt(i))
                datas.add(map)
            }
            val adapter = SimpleAdapter(
                this, datas, R.layout.item_simple, arrayOf(
                    "text"
                ), intArrayOf(R.id.tvItemText)
            )
            binding.listView.adapter = adapter
            // position indexes straight into datas, whose row i holds site i+1 of ProjectUtil's
            // sites.
            binding.listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    showDeleteDialog(datas, position)
                }
        } else binding.cvSite.visibility = View.GONE
    }

    private fun showDeleteDialog(datas: MutableList<Map<String, Any>>, position: Int) {
        // The row text is the full stored "name-address" string, which is passed back to setSite
        // with false.
        val text = datas[position]["text"].toString()
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("删除站点信息")
            .setMessage("是否删除自定义站点\n${text}\n的站点信息?")
            .setPositiveButton("删除") { _, _ ->
                ProjectUtil.instance.setSite(text, false)
                loadSites()
            }
            .setNegativeButton("取消", null)
            .create()
        // The colour is set in the show listener because the dialog's buttons exist only once it
        // is shown.
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(this.resources.getColor(R.color.colorPrimary))
        }
        alertDialog.show()
    }

    /**
     * Confirms the add, then plays a rewarded ad. submit runs only if the ad callback reports
     * success; otherwise a failure toast appears and nothing is saved.
     */
    private fun showAddDialog(site: String, submit: () -> Unit) {
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle("添加站点信息")
            .setMessage("是否看广告视频并添加\n${site}\n的站点信息?")
            .setPositiveButton("添加") { _, _ ->
                showRewardAd(this) { _, success ->
                    if (success) submit()
                    else showToast("添加失败")
                }
            }
            .setNegativeButton("取消", null)
            .create()
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(this.resources.getColor(R.color.colorPrimary))
        }
        alertDialog.show()
    }
}
