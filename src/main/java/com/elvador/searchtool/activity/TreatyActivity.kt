/*
 * Shows either the service agreement or the privacy agreement and lets the user switch between
 * them from the toolbar menu. The choice lives in the binding's isServeTreaty flag, which is
 * seeded from the intent and replaced on each menu tap. The menu offers only the document that is
 * not currently shown.
 */
package com.elvador.searchtool.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.elvador.core.base.BaseBindActivity
import com.elvador.searchtool.databinding.ActivityTreatyBinding

class TreatyActivity : BaseBindActivity<ActivityTreatyBinding>() {
    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity?, isServeTreaty: Boolean) {
            val intent = Intent(
                activity,
                TreatyActivity::class.java
            ).putExtra("isServeTreaty", isServeTreaty)
            activity?.startActivity(intent)
        }
    }

    private var serviceTreatyItem: MenuItem? = null
    private var privacyTreatyItem: MenuItem? = null
    /**
     * Defaults to true, so an intent without the extra opens the service agreement.
     */
    private val serveTreatyFlag: Boolean by lazy { intent.getBooleanExtra("isServeTreaty", true) }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.isServeTreaty = serveTreatyFlag
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        privacyTreatyItem = menu?.add("隐私协议")
        serviceTreatyItem = menu?.add("服务协议")

        // With true the service text is showing, so only the privacy item is offered, and the
        // reverse holds for false.
        if (serveTreatyFlag) {
            serviceTreatyItem?.isVisible = false
            privacyTreatyItem?.isVisible = true
        } else {
            serviceTreatyItem?.isVisible = true
            privacyTreatyItem?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Compares by item reference, so picking the service item gives true and any other item
        // gives false. For example, when opened with true, tapping the privacy item sets false,
        // hides that item and shows the service item.
        binding.isServeTreaty = item == serviceTreatyItem
        if (binding.isServeTreaty == true) {
            serviceTreatyItem?.isVisible = false
            privacyTreatyItem?.isVisible = true
        } else {
            serviceTreatyItem?.isVisible = true
            privacyTreatyItem?.isVisible = false
        }
        return true
    }
}
