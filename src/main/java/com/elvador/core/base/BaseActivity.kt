/*
 * Gives activities a loading overlay: a full-size FrameLayout with a centred ProgressBar, built on
 * the first showLoading and reused after that. showLoading makes it visible and hideLoading sets
 * it to GONE. Both post their work with runOnUiThread, so they can be called from any thread.
 */
package com.elvador.core.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The loading overlay, added over the content the first time it is shown.
     */
    var loadingLayout: View? = null

    fun showLoading() {
        runOnUiThread {
            val layout = loadingLayout ?: FrameLayout(this).also {
                it.addView(ProgressBar(this), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
                // The overlay is added last to the content frame at MATCH_PARENT, so it is drawn
                // over the activity's own views.
                findViewById<ViewGroup>(android.R.id.content)!!.addView(it, MATCH_PARENT, MATCH_PARENT)
                loadingLayout = it
            }
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * Before the first showLoading, loadingLayout is null and this does nothing.
     */
    fun hideLoading() {
        runOnUiThread { loadingLayout?.visibility = View.GONE }
    }
}
