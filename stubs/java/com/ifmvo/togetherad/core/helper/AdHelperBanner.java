// Stand-in for TogetherAd's AdHelperBanner: no banner ad ever fills; nothing is added to the container.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdHelperBanner {

    public static void show(Activity activity, String alias, ViewGroup container) {
    }

    public static void destroy() {
    }
}
