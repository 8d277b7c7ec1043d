/*
 * Robolectric tests of the toolbar items that switch between the search tab's sections. They check
 * the items' order, which item is marked selected by its title colour, and what a tap shows and
 * hides. They also cover rotation, another main tab opening first, and sections hidden by the
 * cloud. sectionItems() re-reads the live toolbar menu and keeps only items of the section group,
 * so later calls see any removals. titles() and color() turn those items into values to assert on.
 * Each test seeds the cloud tables before building SearchTab, and close() destroys it.
 */
package com.elvador.searchtool.fragment;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.utils.ProjectUtil;
import com.elvador.searchtool.utils.SearchManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab's section switcher: the sections as toolbar items of TabSearchFragment's group. */
@RunWith(RobolectricTestRunner.class)
public class SearchSectionsTest {

    private SearchTab tab;

    @After
    public void close() {
        if (tab != null) tab.close();
    }

    /**
     * Reads the menu anew on every call and filters by the section group id, so other toolbar
     * items are left out.
     */
    private List<MenuItem> sectionItems() {
        Menu menu = ((Toolbar) tab.activity.findViewById(R.id.toolbar)).getMenu();
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getGroupId() == TabSearchFragment.Companion.getSearchMenuGroup()) items.add(menu.getItem(i));
        }
        return items;
    }

    private static List<String> titles(List<MenuItem> items) {
        List<String> titles = new ArrayList<>();
        for (MenuItem item : items) titles.add(item.getTitle().toString());
        return titles;
    }

    private int color(MenuItem item) {
        Spanned title = (Spanned) item.getTitle();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // Uses the last span that getSpans returns; a title with no ForegroundColorSpan throws
        // ArrayIndexOutOfBoundsException here.
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void toolbarItemPicksTheSection() throws Exception {
        TestSupport.bmobTables();
        tab = new SearchTab("高级搜索");
        List<MenuItem> items = sectionItems();
        assertEquals(Arrays.asList("高级搜索", "综合搜索", "谣言辟谣", "热梗出处"), titles(items));
        // The selected section's item is coloured colorOnPrimary and every other item yellow.
        int selected = tab.activity.getColor(R.color.colorOnPrimary);
        int other = tab.activity.getColor(R.color.yellow);
        assertFalse(SearchTab.section("高级搜索").isHidden());
        assertTrue(SearchTab.section("综合搜索").isHidden());
        assertEquals(selected, color(items.get(0)));
        assertEquals(other, color(items.get(1)));

        ((Toolbar) tab.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(items.get(1).getItemId(), 0);
        // Idling lets queued main-thread work run before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SearchTab.section("综合搜索").isHidden());
        assertTrue(SearchTab.section("高级搜索").isHidden());
        assertTrue(SearchTab.section("热梗出处").isHidden());
        assertEquals(other, color(items.get(0)));
        assertEquals(selected, color(items.get(1)));
    }

    @Test
    public void turningToLandscapeKeepsTheMainScreenAndItsSection() throws Exception {
        TestSupport.bmobTables();
        tab = new SearchTab("综合搜索");
        // Adds the landscape qualifier, which configurationChange() then applies to the running
        // activity.
        RuntimeEnvironment.setQualifiers("+land");
        tab.controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idle();
        // The same instance means the activity handled the change without being recreated.
        assertSame(tab.activity, tab.controller.get());
        assertTrue(SearchTab.section("综合搜索").isVisible());
        assertEquals(4, sectionItems().size());
    }

    @Test
    public void sectionItemsStayHiddenWhileTheCouponTabOpensFirst() throws Exception {
        TestSupport.bmobTables();
        // This is a process-wide flag, restored in finally so later tests open on the search tab
        // again.
        ProjectUtil.INSTANCE.isSearchMainTab().set(false);
        try {
            tab = new SearchTab("高级搜索");
            List<MenuItem> items = sectionItems();
            assertEquals(4, items.size());
            for (MenuItem item : items) assertFalse(item.isVisible());
        } finally {
            ProjectUtil.INSTANCE.isSearchMainTab().set(true);
        }
    }

    @Test
    public void sectionsTheCloudHidesAreRemovedExceptTheShownOne() throws Exception {
        // An app-init row whose hideSearchFunc names two sections, one of them the default section
        // being shown.
        TestSupport.bmobTables("AppInitInfoBean", "[{\"objectId\": \"d688a85fe0\", \"isAudit\": false, \"isPopularize\": false,"
                + " \"aliSession\": \"s\", \"hideSearchFunc\": [\"谣言辟谣\", \"高级搜索\"]}]");
        try {
            tab = new SearchTab("高级搜索");
            // The cloud row arrives asynchronously, so the test waits for the menu to shrink.
            TestSupport.waitUntil(() -> sectionItems().size() < 4);
            // 谣言辟谣 is removed, while 高级搜索 stays despite being listed as hidden, because it is the
            // shown section.
            assertEquals(Arrays.asList("高级搜索", "综合搜索", "热梗出处"), titles(sectionItems()));
        } finally {
            // the app drops hidden names from the process-wide list and the bus keeps the last event: undo both
            if (!SearchManager.INSTANCE.getTabNames().contains("谣言辟谣")) SearchManager.INSTANCE.getTabNames().add(2, "谣言辟谣");
            LiveEventBus.get("notify_hide_menu_item").post(new ArrayList<String>());
        }
    }
}
