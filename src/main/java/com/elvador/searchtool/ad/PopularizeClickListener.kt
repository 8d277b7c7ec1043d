package com.elvador.searchtool.ad

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvador.searchtool.bean.AppPopularizeBean
import com.elvador.searchtool.utils.ProjectUtil

/**
 * A click on a promoted app reports the bean to onDismiss, then starts its download.
 */
class PopularizeClickListener(
    private val activity: AppCompatActivity,
    private val bean: AppPopularizeBean,
    private val onDismiss: ((AppPopularizeBean) -> Unit)?
) : (View) -> Unit {
    override fun invoke(view: View) {
        onDismiss?.invoke(bean)
        ProjectUtil.downloadApk(activity, bean.appName, bean.url)
    }
}
