/*
 * An EditText that routes the keyboard's commit, delete, key and selection calls through an
 * optional listener before they reach the text field. Each listener method returns a Boolean?: a
 * non-null value becomes the call's result and skips the default handling, while null falls
 * through to the wrapped connection. The listener is read on every call, so it can be set or
 * changed after the connection is created.
 */
package com.elvador.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText

class InterceptEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface InterceptListener {
        fun onSendKeyEvent(target: InputConnection, event: KeyEvent): Boolean?
        fun onSetSelection(target: InputConnection, start: Int, end: Int): Boolean?
        fun onDeleteSurroundingText(target: InputConnection, beforeLength: Int, afterLength: Int): Boolean?
        fun onCommitText(target: InputConnection, text: CharSequence, newCursorPosition: Int): Boolean?
    }

    /**
     * Exposed to Java as a plain public field with no generated getter or setter.
     */
    @JvmField
    var interceptListener: InterceptListener? = null

    fun setInterceptListener(listener: InterceptListener) {
        interceptListener = listener
    }

    inner class InterceptConnection(val target: InputConnection) :
        InputConnectionWrapper(target, false) {
        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
            return interceptListener?.onCommitText(target, text, newCursorPosition)
                ?: super.commitText(text, newCursorPosition)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // The listener is consulted once, before the backspace case is chosen.
            val result = interceptListener?.onDeleteSurroundingText(target, beforeLength, afterLength)
            // A single backspace is turned into DEL key down/up events
            return if (beforeLength == 1 && afterLength == 0) {
                (result ?: sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                result ?: super.deleteSurroundingText(beforeLength, afterLength)
            }
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            return interceptListener?.onSendKeyEvent(target, event) ?: super.sendKeyEvent(event)
        }

        override fun setSelection(start: Int, end: Int): Boolean {
            return interceptListener?.onSetSelection(target, start, end)
                ?: super.setSelection(start, end)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        // The !! throws a NullPointerException if the superclass returns no connection.
        return InterceptConnection(super.onCreateInputConnection(outAttrs)!!)
    }

}
