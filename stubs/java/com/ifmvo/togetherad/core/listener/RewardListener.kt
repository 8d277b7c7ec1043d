// Stand-in for TogetherAd's RewardListener: every callback a no-op by default. Kotlin, so that
// RewardListener.DefaultImpls exists (ad/reward/RewardAdListener.java calls it).
package com.ifmvo.togetherad.core.listener

interface RewardListener {

    fun onAdStartRequest(providerType: String) {}

    fun onAdLoaded(providerType: String) {}

    fun onAdClicked(providerType: String) {}

    fun onAdShow(providerType: String) {}

    fun onAdExpose(providerType: String) {}

    fun onAdVideoCached(providerType: String) {}

    fun onAdVideoComplete(providerType: String) {}

    fun onAdRewardVerify(providerType: String) {}

    fun onAdClose(providerType: String) {}

    fun onAdFailed(providerType: String, failedMsg: String?) {}

    fun onAdFailedAll(failedMsg: String?) {}
}
