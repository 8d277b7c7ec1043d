/*
 * Detects when the app returns to the user, either from the background or after an unlock, and
 * calls listener at that moment. Constructing it registers a ScreenReceiver for screen-off and
 * user-present broadcasts and an ActivityCallbacks instance. Both read and write the shared
 * lastActiveTime and wasBackgrounded fields. skipNextShow lives in the companion, so it is shared
 * by every instance.
 */
package com.elvador.searchtool.ad

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class InterAdObserver(
    val application: Application,
    val listener: () -> Unit
) {
    companion object {
        /**
         * 跳过下一次展示插屏广告标志
         */
        var skipNextShow = false

        /**
         * Returns true only if a running process with foreground importance has this app's process
         * name. It returns false when the service or the process list is unavailable.
         */
        fun isAppForeground(observe: InterAdObserver, context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
                    as? ActivityManager ?: return false
            val processList = activityManager.runningAppProcesses ?: return false
            for (appProcess in processList) {
                if (appProcess.importance == ActivityManager
                        .RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == context.applicationInfo.processName
                ) {
                    return true
                }
            }
            return false
        }
    }

    var lastActiveTime: Long = 0L
    var wasBackgrounded = false

    /**
     * Lazy single instances mean the objects unregistered in ActivityCallbacks are the same ones
     * registered here.
     */
    val screenReceiver by lazy {
        ScreenReceiver(this)
    }
    val activityCallbacks by lazy {
        ActivityCallbacks(this)
    }

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        application.registerReceiver(screenReceiver, filter)

        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }
}
