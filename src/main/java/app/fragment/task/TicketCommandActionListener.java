/*
 * Forwards editor actions from the command field to TabTicketFragment's static
 * onCommandEditorAction, and always returns false so Android treats the action as not consumed.
 */
package app.fragment.task;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elvador.searchtool.fragment.TabTicketFragment;

public final class TicketCommandActionListener implements TextView.OnEditorActionListener {

    public final TabTicketFragment fragment;

    public TicketCommandActionListener(TabTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TabTicketFragment.onCommandEditorAction(fragment, v, actionId, event);
        return false;
    }
}
