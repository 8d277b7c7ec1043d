/*
 * Robolectric tests of the 谣言辟谣 section and RumourSearchActivity against a local HTTP server with
 * canned lists. They cover two list tabs with paging, scrolling back to the top on reselect and
 * opening links. They then cover keyword search across ten category tabs, with per-category empty
 * messages and paging. listRows() and searchRows() build the JSON the server returns.
 * openRumourSection() seeds the cloud tables, makes 谣言辟谣 the default section, builds MainActivity
 * and drains its started activities. list(), count() and text() read a child fragment's list.
 * tearDown() destroys the single controller, stops the server and sets the default back to 高级搜索.
 */
package com.elvador.searchtool.rumour;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.activity.RumourSearchActivity;
import com.elvador.searchtool.databinding.FragmentTabRumourBinding;
import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.fragment.TabRumourFragment;
import com.elvador.searchtool.utils.SearchManager;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 搜索 → 谣言辟谣: the two list tabs, and the keyword search in ten categories (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class RumourTest {

    private HttpServer server;
    /**
     * Holds one controller at a time; the search test destroys MainActivity before replacing it
     * with the search screen.
     */
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop(0);
        // Resets the default to 高级搜索, whatever it was before the test.
        SearchManager.INSTANCE.getDefaultSearchFunc().set("高级搜索");
    }

    /**
     * Builds a JSON array of n list rows, each titled prefix plus index, with a link ending in
     * that title and .html; for example prefix A and n 2 give titles A1 and A2.
     */
    private static String listRows(String prefix, int n) {
        StringBuilder s = new StringBuilder("[");
        for (int i = 1; i <= n; i++) s.append(i > 1 ? "," : "").append("{\"Title\":\"").append(prefix).append(i)
                .append("\",\"LinkUrl\":\"https://www.piyao.org.cn/").append(prefix).append(i).append(".html\"}");
        return s.append("]").toString();
    }

    /**
     * Each row is emitted with a leading comma so that several calls can be concatenated; callers
     * drop the first comma with substring(1).
     */
    private static String searchRows(String title, String type, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= n; i++) s.append(",{\"title\":\"").append(title).append(i).append("\",\"url\":\"https://www.piyao.org.cn/s/")
                .append(i).append(".html\",\"typeName\":\"").append(type).append("\"}");
        return s.toString();
    }

    /** Opens MainActivity with 谣言辟谣 as the saved default section and returns that section. */
    private TabRumourFragment openRumourSection() throws Exception {
        TestSupport.bmobTables();
        GuideActivity.Companion.isFirstOpenApp().set(false);
        SearchManager.INSTANCE.getDefaultSearchFunc().set("谣言辟谣");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets startup settle before draining the activities MainActivity started.
        TestSupport.idleFor(200);
        while (shadowOf(controller.get()).getNextStartedActivity() != null) ; // the splash screen
        return (TabRumourFragment) SearchManager.INSTANCE.getTabFragmentMap().get("谣言辟谣");
    }

    private static RecyclerView list(Object child) {
        return ((ChildRumourFragment) child).getBinding().recyclerView;
    }

    private static int count(RecyclerView list) {
        // -1 means no adapter yet, which keeps it distinct from an empty list (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(RecyclerView list, int position) {
        // Reads the first child of the row's view, so the row must already be laid out.
        return ((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getText().toString();
    }

    @Test
    public void rumourListTabs() throws Exception {
        // Two keyed lists: 60 rows under the first tab's key and 2 under the second's.
        server = TestSupport.server("{\"rumourList\":{\"11158863\":" + listRows("A", 60) + ",\"11217519\":" + listRows("B", 2) + "}}");
        TabRumourFragment tab = openRumourSection();
        FragmentTabRumourBinding binding = tab.getBinding();
        assertEquals("权威发布", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("网络谣言", binding.tabLayout.getTabAt(1).getText().toString());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, here
        // position 0.
        ChildRumourFragment first = (ChildRumourFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = list(first);
        // The first page holds 50 rows.
        TestSupport.waitUntil(() -> count(list) == 50);
        assertEquals("A1", text(list, 0));

        // paging: page 1 holds 50 of 60, so one more page loads; then the total is reached and no more loads
        assertTrue(first.getBinding().refreshLayout.autoLoadMore());
        TestSupport.waitUntil(() -> count(list) == 60);
        TestSupport.idleFor(500);
        // page is the child fragment's page counter, now at 2.
        assertEquals(2, first.page);
        assertFalse(first.getBinding().refreshLayout.autoLoadMore());

        // reselecting the tab scrolls its list back to the top
        list.scrollToPosition(55);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirms the list really scrolled before the reselect.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Selecting the tab that is already selected counts as a reselect.
        binding.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // a tap opens the item's link; the source row opens the platform's site
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.piyao.org.cn/A1.html", open.getDataString());
        // llSource opens the root of the platform's site.
        binding.llSource.performClick();
        assertEquals("https://www.piyao.org.cn/", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // the second tab: its own list, titles end in "?", and its 2 of 2 rows leave nothing to load
        binding.tabLayout.getTabAt(1).select();
        ChildRumourFragment second = (ChildRumourFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        TestSupport.waitUntil(() -> count(list(second)) == 2 && list(second).findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, binding.viewPager.getCurrentItem());
        // The second tab's titles get a question mark appended.
        assertEquals("B1?", text(list(second), 0));
        assertFalse(second.getBinding().refreshLayout.autoLoadMore());
    }

    @Test
    public void rumourSearchInTenCategories() throws Exception {
        // Four rows in three categories. After substring(1) strips the leading comma, the array
        // holds two 疫苗传言 rows in 食药卫生, one 疫苗说法 row in 科学常识 and one 停电 row in 突发事件.
        server = TestSupport.server("{\"rumourList\":{},\"rumourSearch\":[" + (searchRows("疫苗传言", "食药卫生", 2)
                + searchRows("疫苗说法", "科学常识", 1) + searchRows("停电", "突发事件", 1)).substring(1) + "]}");
        TabRumourFragment tab = openRumourSection();
        FragmentTabRumourBinding binding = tab.getBinding();

        // an empty keyword shows the app's toast and opens nothing
        binding.btSearch.performClick();
        assertEquals("请输入需要验证的信息", ShadowToast.getTextOfLatestToast());
        // Null confirms that no search screen was started.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        binding.etKeyword.setText("疫苗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click wrapper's 500 ms
        binding.btSearch.performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RumourSearchActivity.class.getName(), search.getComponent().getClassName());

        // The single controller field must be freed before the search screen takes it.
        controller.pause().stop().destroy();
        // The captured intent, which carries the keyword, starts the search screen.
        controller = Robolectric.buildActivity(RumourSearchActivity.class, search).setup();
        RumourSearchActivity activity = (RumourSearchActivity) controller.get();
        assertEquals("疫苗 的信息结果", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Ten category tabs, from 全部 at index 0 to 其他 at index 9.
        assertEquals(10, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("其他", tabs.getTabAt(9).getText().toString());
        // Waits until all ten category fragments exist.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 10);
        RecyclerView all = list(activity.getSupportFragmentManager().findFragmentByTag("f0"));
        // 全部 expects 3 of the 4 rows, leaving out 停电, the only title without 疫苗.
        TestSupport.waitUntil(() -> count(all) == 3 && all.findViewHolderForAdapterPosition(0) != null);
        assertEquals("疫苗传言1", text(all, 0));
        // f3 is expected to hold the two 食药卫生 rows.
        RecyclerView food = list(activity.getSupportFragmentManager().findFragmentByTag("f3"));
        TestSupport.waitUntil(() -> count(food) == 2);

        // a category without results shows the empty-result message
        ChildRumourFragment sudden = (ChildRumourFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // The message is filled asynchronously, so the test waits for it; it names the category
        // and the keyword on separate lines. f1 gets no rows even though the 停电 row has its type,
        // because that title lacks the keyword.
        TestSupport.waitUntil(() -> "突发事件分类的\n疫苗\n无相关辟谣信息".contentEquals(sudden.getBinding().layoutEmpty.tvEmpty.getText()));
        assertEquals(View.VISIBLE, sudden.getBinding().layoutEmpty.getRoot().getVisibility());
        // The list stays empty while the empty layout is shown.
        assertEquals(0, count(list(sudden)));
    }

    @Test
    public void searchLoadsPagesUntilPageTotal() throws Exception {
        // 60 rows, all typed 其他, the last category tab.
        server = TestSupport.server("{\"rumourSearch\":[" + searchRows("谣言", "其他", 60).substring(1) + "]}");
        TestSupport.bmobTables();
        controller = Robolectric.buildActivity(RumourSearchActivity.class,
                new Intent().setClassName("com.elvador.searchtool", RumourSearchActivity.class.getName()).putExtra("keyword", "谣言")).setup();
        RumourSearchActivity activity = (RumourSearchActivity) controller.get();
        // Waits for f9, the last tab's fragment, to be created.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f9") != null);
        ChildRumourFragment other = (ChildRumourFragment) activity.getSupportFragmentManager().findFragmentByTag("f9");
        // A page size of 50 leaves 10 rows for the second page, after which loading stops as it
        // does in the list tabs.
        TestSupport.waitUntil(() -> count(list(other)) == 50);
        TestSupport.idleFor(300);
        assertTrue(other.getBinding().refreshLayout.autoLoadMore());
        TestSupport.waitUntil(() -> count(list(other)) == 60);
        TestSupport.idleFor(500);
        assertEquals(2, other.page);
        assertFalse(other.getBinding().refreshLayout.autoLoadMore());
        // With rows present, the empty layout stays gone.
        assertEquals(View.GONE, other.getBinding().layoutEmpty.getRoot().getVisibility());
    }
}
