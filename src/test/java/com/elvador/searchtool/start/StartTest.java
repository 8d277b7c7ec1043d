/*
 * Robolectric test of the launch path: a first run of MainActivity starts the guide, and once that
 * activity is closed a later run starts the splash. The later run is checked for its two bottom
 * tabs, with the search tab visible and only its default child section visible among four. It is
 * also checked for its toolbar: the settings item starts SettingActivity, while the coupon item is
 * posted on the LiveEventBus menu channel and caught by a temporary observer.
 */
package com.elvador.searchtool.start;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Menu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.activity.SettingActivity;
import com.elvador.searchtool.activity.SplashActivity;
import com.elvador.searchtool.fragment.TabSearchFragment;
import com.elvador.searchtool.fragment.TabTicketFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job (issue 2): the first launch opens the guide, a later one the splash, over the two tabs and the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Pops the next started intent and returns its class name, or null when none was started, so a
     * missing start fails an equals check rather than throwing.
     */
    private static String next(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensGuideLaterLaunchOpensSplashOverTheTwoTabs() throws Exception {
        TestSupport.bmobTables();
        ActivityController<MainActivity> first = screens.launch(true);
        assertEquals(GuideActivity.class.getName(), next(first.get()));
        // The first activity must be destroyed before the second launch can add the search tab's
        // process-wide fragments.
        first.close();

        MainActivity main = screens.launch(false).get();
        // Runs posted main-thread work before checking what was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), next(main));
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).getMenu();
        assertEquals(2, tabs.size());
        assertEquals("搜索", tabs.getItem(0).getTitle().toString());
        assertEquals("领券", tabs.getItem(1).getTitle().toString());
        assertTrue(tabs.getItem(0).isChecked());
        Fragment search = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabSearchFragment) search = f;
            // The coupon tab's fragment exists but is hidden, not removed.
            if (f instanceof TabTicketFragment) assertFalse(f.isVisible());
        }
        // If no TabSearchFragment was added, search is still null and this throws.
        assertTrue(search.isVisible());
        // of the search tab's four sections, the default one (高级搜索) is the one shown
        assertEquals(4, search.getChildFragmentManager().getFragments().size());
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            String name = f.getClass().getSimpleName();
            // Only TabConfigFragment may be visible; the class name doubles as the assertion
            // message.
            assertEquals(name, "TabConfigFragment".equals(name), f.isVisible());
        }

        // toolbar: 设置 opens the settings; any other item goes to the fragments on the menu bus
        shadowOf(main).clickMenuItem(R.id.action_setting);
        assertEquals(SettingActivity.class.getName(), next(main));
        List<Object> heard = new ArrayList<>();
        Observer<Object> observer = heard::add;
        // observeForever has no lifecycle owner, so the observer is removed in finally or it would
        // outlive this test.
        LiveEventBus.get(MainActivity.Companion.getNOTIFY_MENU_ITEM_SELECTED()).observeForever(observer);
        try {
            shadowOf(main).clickMenuItem(R.id.menu_ticket);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            LiveEventBus.get(MainActivity.Companion.getNOTIFY_MENU_ITEM_SELECTED()).removeObserver(observer);
        }
        // The event posted for the item is the MenuItem itself.
        assertEquals(R.id.menu_ticket, ((MenuItem) heard.get(0)).getItemId());
    }
}
