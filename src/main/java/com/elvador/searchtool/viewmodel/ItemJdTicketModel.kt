/*
 * Describes a ticket item built from a shop listing. Only the URLs, image, title and shop name go
 * to ItemTicketInfoModel, with fixed numeric values and TicketPlatform.JD. The bound layout calls
 * bindIconsText to fill a LinearLayout with one bordered label per non-empty string in iconTexts.
 */
package com.elvador.searchtool.viewmodel

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.elvador.searchtool.R
import com.elvador.searchtool.MainApplication
import com.elvador.core.utils.CommonUtils.dp
import app.jd.recommend.TicketPlatform
import com.elvador.core.adapter.BindItemModelInfo
import com.elvador.searchtool.BR
import common.ui.view.shape.ShapeBlock
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.concurrent.thread

@Parcelize
class ItemJdTicketModel(
    override var itemUrl:String,
    override var ticketUrl:String,
    override val image:String,
    override val title:String,
    override val shopName:String,
    val price:Double,
    val iconTexts:List<String>
) : ItemTicketInfoModel(
    itemUrl, ticketUrl, image, title, 0.0, 0.0, 0.0, 0L, shopName, TicketPlatform.JD
){

    // Layout resource id and binding variable id of this item
    @IgnoredOnParcel
    override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_ticket_jd, BR.model) }

    private fun addIconView(parentLayout:LinearLayout,text:String){
        val textView = TextView(parentLayout.context)
        val color = MainApplication.application.resources.getColor(R.color.theme_color)
        // ShapeBlock runs on a new background thread. The label is configured and added without
        // waiting for it.
        thread(block = ShapeBlock(target = textView, shape = "rect", strokeWidth = 1, strokeColor = color, cornerRadius = 4))
        // Horizontal padding is 8 and vertical padding is 1, converted through dp.
        textView.setPadding(dp(8),dp(1),dp(8),dp(1))
        textView.textSize = 12f
        textView.text = text
        textView.gravity = Gravity.CENTER
        textView.setTextColor(MainApplication.application.resources.getColor(R.color.theme_color))
        parentLayout.addView(textView)
    }

    @Suppress("UNUSED")
    fun bindIconsText(linearLayout:LinearLayout): Any? {
        // Clearing first keeps rebinding from stacking duplicate labels; an empty list leaves the
        // layout empty.
        linearLayout.removeAllViews()
        iconTexts.forEach {
            if (it.isNotEmpty()){
                addIconView(linearLayout,it)
            }
        }
        // The result is always null, because the method is used only for its side effect on the
        // layout.
        return null
    }
}
