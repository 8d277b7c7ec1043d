package com.elvador.searchtool.bean

/**
 * @des 爬虫来源
 *
 */
enum class ReptileSource(val source: String) {

    /**
     * 爱笑啦
     */
    AXL("爱笑啦"),

    /**
     * 梗百科
     */
    GBK("梗百科"),

    /**
     * 权威发布
     */
    QWFB("权威发布"),

    /**
     * 网络谣言
     */
    WLYY("网络谣言")
}
