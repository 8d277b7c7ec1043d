/*
 * Forwards editor actions to the fragment's onEditorSearch, and always returns false so Android
 * treats the action as not consumed and keeps its default handling.
 */
package app.fragment.task;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elvador.searchtool.fragment.TabRumourFragment;

public final class RumourEditorActionListener implements TextView.OnEditorActionListener {

    public final TabRumourFragment fragment;

    public RumourEditorActionListener(TabRumourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.onEditorSearch(v, actionId, event);
        return false;
    }
}
