package com.elvador.searchtool.bean

import cn.bmob.v3.BmobObject
import cn.bmob.v3.datatype.BmobDate

/**
 * @des 梗信息
 *
 */
data class GengInfoBean(
        var title: String = "",
        var url: String = "",
        var source: String = "",
        var content: String = "",
        var publish: BmobDate? = null) : BmobObject()
