/*
 * Fires the observer's listener when the user comes back to the app after it went to the
 * background. Stopping an activity marks the observer as backgrounded only if the app process is
 * no longer in the foreground. The next start, if more than a second has passed since the last
 * recorded start, calls the listener once unless skipNextShow is set, then clears both flags.
 * Destroying MainActivity unregisters both the receiver and these callbacks.
 */
package com.elvador.searchtool.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elvador.searchtool.MainActivity

class ActivityCallbacks(
    private val observer: InterAdObserver
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        val currentTimeMillis = System.currentTimeMillis()
        // Starts within 1000 ms of the last recorded time are ignored entirely, including the
        // background check. For example, last=5000 and now=5800 does nothing.
        if (currentTimeMillis - observer.lastActiveTime > 1000) {
            if (observer.wasBackgrounded) {
                if (!InterAdObserver.skipNextShow) {
                    observer.listener()
                }
                // Cleared even when the call was skipped, so skipNextShow suppresses just one
                // return.
                InterAdObserver.skipNextShow = false
                observer.wasBackgrounded = false
            }
            observer.lastActiveTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Switching between the app's own activities keeps the process in the foreground, so no
        // flag is set.
        if (!InterAdObserver.isAppForeground(observer, activity)) {
            observer.wasBackgrounded = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            observer.application.unregisterReceiver(observer.screenReceiver)
            observer.application.unregisterActivityLifecycleCallbacks(
                observer.activityCallbacks
            )
        }
    }
}
