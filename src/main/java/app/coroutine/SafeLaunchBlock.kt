/*
 * Runs a suspend block, passes any thrown Throwable to onCatch (dropped when onCatch is null), and
 * calls onFinally afterwards in every case.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SafeLaunchBlock(
    block: suspend CoroutineScope.() -> Unit,
    onCatch: ((Throwable) -> Unit)?,
    onFinally: (() -> Unit)?
) {
    try {
        block()
    } catch (e: Throwable) {
        onCatch?.invoke(e)
    } finally {
        onFinally?.invoke()
    }
}
