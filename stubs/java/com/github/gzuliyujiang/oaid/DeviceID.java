// Stand-in for the OAID library's DeviceID: registers nothing.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceID {

    public static void register(Application application) {
    }
}
