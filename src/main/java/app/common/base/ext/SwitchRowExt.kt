package app.common.base.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvador.searchtool.databinding.LayoutEditSwitchBinding
import com.elvador.searchtool.databinding.LayoutTextSwitchBinding

/**
 * Without a block a row click toggles the switch. With one, a click turns the switch on or, when it
 * is on, runs the block; turning the switch on runs the block, turning it off clears text and value.
 */
fun LayoutTextSwitchBinding.setupRow(block: (() -> Unit)?) {
    if (block == null) {
        root.setOnClickListener { sm.toggle() }
        return
    }
    root.setOnClickListener {
        if (!sm.isChecked) sm.isChecked = true else block()
    }
    sm.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            block()
        } else {
            text = null
            value = null
        }
    }
}

/**
 * Toggles the switch; when it turns on, the edit text takes focus and the keyboard shows.
 */
fun LayoutEditSwitchBinding.toggleRow(listener: View.OnClickListener?, view: View) {
    sm.toggle()
    if (sm.isChecked) {
        etText.requestFocus()
        (etText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
    }
    listener?.onClick(view)
}
