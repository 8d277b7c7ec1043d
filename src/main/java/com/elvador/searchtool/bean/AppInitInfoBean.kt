/*
 * Holds the app's startup settings as a Bmob data object with defaults for every field, plus a
 * companion slot for one shared instance.
 */
package com.elvador.searchtool.bean

import cn.bmob.v3.BmobObject

data class AppInitInfoBean(
    val isAudit: Boolean = true,
    val isPopularize: Boolean = true, // 是否添加推广
    val aliSession: String = "",
    val hideSearchFunc: ArrayList<String> = ArrayList(), // 隐藏搜索功能
    var fetchInfo: FetchReptileInfo? = null // 抓取信息
) : BmobObject() {
    companion object {
        var instance: AppInitInfoBean? = null
    }
}
