// Stand-in for TogetherAd's SplashListener: every callback a no-op by default.
package com.ifmvo.togetherad.core.listener;

public interface SplashListener {

    default void onAdStartRequest(String providerType) {
    }

    default void onAdLoaded(String providerType) {
    }

    default void onAdClicked(String providerType) {
    }

    default void onAdExpose(String providerType) {
    }

    default void onAdFailed(String providerType, String failedMsg) {
    }

    default void onAdFailedAll(String failedMsg) {
    }

    default void onAdDismissed(String providerType) {
    }
}
