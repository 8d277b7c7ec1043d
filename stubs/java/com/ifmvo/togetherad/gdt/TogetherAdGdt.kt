// Stand-in for TogetherAd's GDT (Tencent) provider setup: starts no SDK, keeps the ad id map.
package com.ifmvo.togetherad.gdt

import android.content.Context

object TogetherAdGdt {

    var idMapGDT: MutableMap<String, String> = mutableMapOf()

    fun init(context: Context, adProviderType: String, gdtAdAppId: String, appName: String) {
    }
}
