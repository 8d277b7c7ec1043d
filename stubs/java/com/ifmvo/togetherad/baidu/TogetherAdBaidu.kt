// Stand-in for TogetherAd's Baidu provider setup: starts no SDK, keeps the ad id map.
package com.ifmvo.togetherad.baidu

import android.content.Context

object TogetherAdBaidu {

    var idMapBaidu: MutableMap<String, String> = mutableMapOf()

    fun init(context: Context, adProviderType: String, baiduAdAppId: String, appName: String) {
    }
}
