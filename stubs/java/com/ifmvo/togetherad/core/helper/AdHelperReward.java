// Stand-in for TogetherAd's AdHelperReward: no reward video ever fills, unless a test arms testGrantReward.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ifmvo.togetherad.core.listener.RewardListener;

public final class AdHelperReward {

    /**
     * false: load() posts onAdFailedAll. Only a test's own code sets it true: then load() posts onAdLoaded("csj")
     * and show() posts onAdShow, onAdRewardVerify, onAdVideoComplete and onAdClose("csj").
     */
    public static boolean testGrantReward = false;

    private final RewardListener listener;

    public AdHelperReward(Activity activity, String alias, RewardListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (testGrantReward) {
            post(() -> listener.onAdLoaded("csj"));
        } else {
            post(() -> listener.onAdFailedAll("stand-in: no ad"));
        }
    }

    public void show() {
        if (testGrantReward) {
            post(() -> {
                listener.onAdShow("csj");
                listener.onAdRewardVerify("csj");
                listener.onAdVideoComplete("csj");
                listener.onAdClose("csj");
            });
        }
    }

    public void cancelTimer() {
    }

    private void post(Runnable runnable) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(runnable);
    }
}
