package com.elvador.core.ext

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.timer.TickTimer

/**
 * Ticks every second, then 0 at the end; the timer is cancelled when the lifecycle is destroyed.
 */
fun countDownTimer(lifecycle: Lifecycle, millisInFuture: Long, onTick: (Long) -> Unit): CountDownTimer =
    TickTimer(onTick, millisInFuture, 1000).also { timer ->
        timer.start()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        })
    }
