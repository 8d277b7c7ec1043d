// Stand-in for TogetherAd's CSJ (Pangle) provider setup: starts no SDK, keeps the ad id map.
package com.ifmvo.togetherad.csj

import android.content.Context

object TogetherAdCsj {

    var idMapCsj: MutableMap<String, String> = mutableMapOf()

    fun init(context: Context, adProviderType: String, csjAdAppId: String, appName: String) {
    }
}
