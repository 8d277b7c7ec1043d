/*
 * A parcelable list-row model for a product with a coupon, holding its prices, sales volume, shop
 * and platform, plus helpers that format them for display. Item and coupon clicks look up the
 * handler registered for shopType in SearchUtils.platforms and pass it itemUrl or ticketUrl; if no
 * handler is registered, the click does nothing. bindItemModelInfo is left out of the parcel and
 * rebuilt lazily after unparceling.
 */
package com.elvador.searchtool.viewmodel

import android.os.Parcelable
import android.view.View
import com.elvador.core.adapter.BindItemModelInfo
import com.elvador.searchtool.BR
import com.elvador.searchtool.R
import com.elvador.core.adapter.IDataBindItemModel
import app.jd.recommend.TicketPlatform
import app.crawl.fetch.SearchUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
open class ItemTicketInfoModel(
    open var itemUrl: String,
    open var ticketUrl: String,
    open val image: String,
    open val title: String,
    open val ticket: Double,
    open val payPrice: Double,
    open val costPrice: Double,
    open val salesVolume: Long,
    open val shopName: String,
    open val shopType: TicketPlatform,
    var itemTotalCount: Int = 0
) : IDataBindItemModel, Parcelable {

    // Layout resource id and data binding variable id of the item
    @IgnoredOnParcel
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_ticket_info, BR.model) }

    fun clickItemInfo(v: View) {
        SearchUtils.platforms[shopType]?.bindItemClick(v, itemUrl)
    }

    fun clickTicketInfo(v: View) {
        SearchUtils.platforms[shopType]?.bindTicketClick(v, ticketUrl)
    }

    /**
     * Counts below 10,000 are shown as they are; larger ones are divided by 10,000 with integer
     * truncation, so 25,600 shows as "2W+".
     */
    fun getSalesVolumeStr(): String {
        return if (salesVolume < 10_000L) {
            "$salesVolume"
        } else {
            "${salesVolume / 10_000}W+"
        }
    }

    fun getShopTypeIcon(): Int {
        return shopType.platformInfo.second
    }

    fun getTicketBtText(): String {
        return "立即领券"
    }
}
