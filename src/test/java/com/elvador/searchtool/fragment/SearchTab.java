/*
 * Builds MainActivity through Robolectric on its search tab after storing the requested default
 * section. It then idles the main looper and drains the intents the activity started, so later
 * getNextStartedActivity checks see only new ones. section() looks up a fragment by name in the
 * process-wide map. close() finishes the activity and runs it through pause, stop and destroy.
 */
package com.elvador.searchtool.fragment;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.utils.SearchManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** MainActivity opened on its search tab with the given default section. */
final class SearchTab {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    SearchTab(String defaultSection) {
        SearchManager.INSTANCE.getDefaultSearchFunc().set(defaultSection);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) ; // the guide (or splash) MainActivity opens first
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T section(String name) {
        // Unchecked cast: an unknown name gives null, and a wrong T fails only where the caller
        // uses the result.
        return (T) SearchManager.INSTANCE.getTabFragmentMap().get(name);
    }

    void close() {
        activity.finish();
        controller.pause().stop().destroy();
    }
}
