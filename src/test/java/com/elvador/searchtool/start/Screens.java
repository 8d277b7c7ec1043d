package com.elvador.searchtool.start;

import android.app.Activity;
import android.content.Intent;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.activity.GuideActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens screens as the app does and closes them after the test: the search tab's sections are fragments kept for the
 * process (SearchManager.tabFragmentMap), which a later MainActivity can add only once the earlier one is destroyed.
 */
final class Screens extends ExternalResource {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The launcher starts MainActivity, on the app's first run or a later one. */
    ActivityController<MainActivity> launch(boolean firstRun) {
        GuideActivity.Companion.isFirstOpenApp().set(firstRun);
        return open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Opens the activity that `from` started next, which must be of the given type. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return open(type, next).get();
    }

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).close();
        }
    }
}
