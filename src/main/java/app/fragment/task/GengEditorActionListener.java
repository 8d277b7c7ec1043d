/*
 * Forwards editor actions to TabGengFragment's static onEditorAction along with the fragment, and
 * always returns false so Android treats the action as not consumed.
 */
package app.fragment.task;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elvador.searchtool.fragment.TabGengFragment;

public final class GengEditorActionListener implements TextView.OnEditorActionListener {

    public final TabGengFragment fragment;

    public GengEditorActionListener(TabGengFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        TabGengFragment.onEditorAction(fragment, v, actionId, event);
        return false;
    }
}
