/*
 * A list-row model that shows a text and, when the row is clicked, opens its url with a generic
 * ACTION_VIEW intent; the row layout and binding variable are created lazily, once per instance.
 */
package com.elvador.searchtool.viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvador.core.adapter.BindItemModelInfo
import com.elvador.searchtool.BR
import com.elvador.searchtool.R
import com.elvador.core.adapter.IDataBindItemModel

open class ItemRumourInfoModel(val text: String, val url: String) : IDataBindItemModel {

    // Layout resource id and data binding variable id of the item
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_rumour_info, BR.model) }

    fun clickItem(v: View) {
        // The activity is started from the clicked view's own context, so the model holds no
        // context of its own.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        v.context.startActivity(intent)
    }
}
