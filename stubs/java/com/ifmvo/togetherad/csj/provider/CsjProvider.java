// Stand-in for TogetherAd's CsjProvider: the banner size setting is accepted and unused.
package com.ifmvo.togetherad.csj.provider;

public class CsjProvider {

    public static class Banner {

        public static void setExpressViewAcceptedSize(int width, float height) {
        }
    }
}
