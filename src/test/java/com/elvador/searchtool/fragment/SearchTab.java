package com.elvador.searchtool.fragment;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.elvador.core.base.BaseBindFragment;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.utils.SearchManager;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** MainActivity opened on its search tab with the given default section, as after a fresh start. */
final class SearchTab {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    SearchTab(String defaultSection) throws Exception {
        // The section fragments live as long as the process (SearchManager.tabFragmentMap): give them back a fresh
        // start, without the view state of an earlier test's screen and with the first resume still to come.
        for (Fragment section : SearchManager.INSTANCE.getTabFragmentMap().values()) {
            field(Fragment.class, "mSavedViewState").set(section, null);
            field(BaseBindFragment.class, "isFirstResume").set(section, true);
        }
        SearchManager.INSTANCE.getDefaultSearchFunc().set(defaultSection);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) ; // the guide (or splash) MainActivity opens first
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T section(String name) {
        return (T) SearchManager.INSTANCE.getTabFragmentMap().get(name);
    }

    void close() {
        activity.finish();
        controller.pause().stop().destroy();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
