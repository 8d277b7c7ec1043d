package com.elvador.searchtool.bean

import cn.bmob.v3.BmobObject

/**
 * @des 谣言信息
 *
 */
data class RumourInfoBean(
        var title: String = "",
        var url: String = "",
        var source: String = "") : BmobObject()
