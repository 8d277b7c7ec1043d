/*
 * Sets the backgrounded flag when the screen turns off. On unlock, it calls the listener once if
 * that flag is set and the app process is in the foreground.
 */
package com.elvador.searchtool.ad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 监听设备是否解锁的广播
 */
class ScreenReceiver(
    private val observer: InterAdObserver
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                observer.wasBackgrounded = true
            }
            Intent.ACTION_USER_PRESENT -> {
                // If the app is not in the foreground at unlock, the flag stays set, so a later
                // activity start can fire the listener instead.
                if (observer.wasBackgrounded && InterAdObserver.isAppForeground(observer, context)) {
                    observer.listener()
                    observer.wasBackgrounded = false
                }
            }
        }
    }
}
