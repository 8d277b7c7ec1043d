// Stand-in for the TogetherAd ad SDK (com.ifmvo.togetherad.core.TogetherAd): holds the settings, requests no ads.
package com.ifmvo.togetherad.core;

import java.util.LinkedHashMap;

public final class TogetherAd {

    public static boolean printLogEnable = true;

    private static LinkedHashMap<String, Integer> publicProviderRatio = new LinkedHashMap<>();

    public static void setPublicProviderRatio(LinkedHashMap<String, Integer> ratio) {
        publicProviderRatio = ratio;
    }
}
