// Stand-in for TogetherAd's AdHelperSplash: no splash ad ever fills.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.listener.SplashListener;

public final class AdHelperSplash {

    /**
     * Posts onAdFailedAll.
     */
    public static void show(Activity activity, String alias, ViewGroup container, SplashListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedAll("stand-in: no ad"));
    }
}
