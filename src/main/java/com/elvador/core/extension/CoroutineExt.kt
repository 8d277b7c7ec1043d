package com.elvador.core.extension

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.coroutine.SafeLaunchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs block on the main thread in the owner's lifecycle scope; a failure goes to onCatch.
 */
fun LifecycleOwner.launchCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    onCatch: ((Throwable) -> Unit)? = null
): Job = lifecycleScope.launch(Dispatchers.Main) { SafeLaunchBlock(block, onCatch, null) }

/**
 * The returned flag stays true until block has run after the delay.
 */
fun LifecycleOwner.runDelayed(delayMillis: Long, block: () -> Unit): ObservableBoolean {
    val running = ObservableBoolean(true)
    lifecycleScope.launch {
        delay(delayMillis)
        block()
        running.set(false)
    }
    return running
}
