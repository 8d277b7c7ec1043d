package app.crawl.fetch

import android.os.SystemClock
import android.view.View

/**
 * Runs block on a click, ignoring clicks within 500 ms of the last one it accepted.
 */
class ClickListenerWrapper(private val block: (View) -> Unit) : View.OnClickListener {

    // Starts one interval back, so the first click always passes.
    private var lastClickTime = -INTERVAL

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) return
        lastClickTime = now
        block(v)
    }

    private companion object {
        const val INTERVAL = 500L
    }
}
