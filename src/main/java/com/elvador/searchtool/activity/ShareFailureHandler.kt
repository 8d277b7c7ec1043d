/*
 * Forwards a failure to the optional callback, and does nothing when that callback is null.
 */
package com.elvador.searchtool.activity

/**
 * 分享失败处理器
 */
internal class ShareFailureHandler(
    private val failed: ((Throwable?) -> Unit)?
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        failed?.invoke(t)
    }
}
