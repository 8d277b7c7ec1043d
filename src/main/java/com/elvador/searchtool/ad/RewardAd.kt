package com.elvador.searchtool.ad

import ad.reward.RewardAdListener
import android.app.Activity
import com.ifmvo.togetherad.core.helper.AdHelperReward
import kotlin.jvm.internal.Ref

/**
 * Loads and shows a reward video; result gets the ad id and whether the reward was earned.
 */
fun showRewardAd(activity: Activity, result: (String, Boolean) -> Unit) {
    // The listener needs the helper, which needs the listener, so a Ref is filled in before load.
    val reward = Ref.ObjectRef<AdHelperReward>()
    val adHelper = AdHelperReward(activity, "ad_reward", RewardAdListener(reward, result))
    reward.element = adHelper
    adHelper.load()
}
