package com.elvador.searchtool.bean

import cn.bmob.v3.BmobObject

/**
 * 描述：淘宝购物推荐
 */
data class TaoCommendBean(
        var id: String = "",
        var itemUrl: String = "",
        var ticketUrl:String="",

        var image:String="",
        var title:String="",
        var ticket:Double=0.0,
        var payPrice:Double=0.0,
        var costPrice:Double=0.0,
        var salesVolume:Long=0,
        var shopName:String="",
        var shopType:Long=0
) : BmobObject()
