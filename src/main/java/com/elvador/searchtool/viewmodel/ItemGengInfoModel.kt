/*
 * Models one expandable info row. Tapping it toggles unfold, and the first time the row opens with
 * nothing loaded it fetches url, parses the HTML with Jsoup and stores what the analysis function
 * extracts in content. The bound layout follows both observable fields.
 */
package com.elvador.searchtool.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.service.ApiService
import com.elvador.core.service.cacheTime
import com.elvador.core.adapter.BindItemModelInfo
import com.elvador.searchtool.BR
import com.elvador.searchtool.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

open class ItemGengInfoModel @JvmOverloads constructor(
    val title:String,
    val url:String,
    val sourceText:String,
    private val analysis:(document: Document)->String ,
    val content : ObservableField<String> = ObservableField(),
    val unfold : ObservableBoolean = ObservableBoolean()
) : IDataBindItemModel{

    // Layout resource id and binding variable id of this item
    override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_geng_info, BR.model) }

    fun clickItem(v:View){
        unfold.set(!unfold.get())
        // This check runs after the toggle, so a fetch starts only when the row opens. Content
        // already loaded is reused on later openings.
        if(unfold.get() && content.get().isNullOrEmpty()){
            ApiService.okHttpRequest({ builder ->
                builder.cacheTime(365)
                builder.url(url)
            },{ html ->
                val doc = Jsoup.parse(html)
                content.set(analysis(doc))
            }){
                // The trailing callback opens the page externally and collapses the row again.
                clickSource(v)
                unfold.set(false)
            }
        }
    }

    fun clickSource(v: View){
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        v.context.startActivity(intent)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use only url, so rows with the same url but different titles
        // count as the same item.
        return (other as? ItemGengInfoModel)?.url == url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
