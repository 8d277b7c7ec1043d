package com.elvador.searchtool.bean

/**
 * @des 缓存爬虫信息
 *
 */
data class FetchReptileInfo(
        var axlNextTime: String, var gbkNextTime: String,
        var axlUrl: String, var gbkUrl: String)
