/*
 * Robolectric tests of the 热梗出处 section and GengSearchActivity, using seeded cloud rows and a
 * local HTTP server. The feed test loads cloud rows into the list, unfolds items to fetch page
 * text by source, opens a source, scrolls back to the top and pages. The search tests check the
 * empty-keyword toast, keyword filtering and de-duplication of results, unfolding by source with a
 * fallback to the browser, and the empty-result message. @Before saves the default section and
 * points it at 热梗出处. open() records every controller it builds, and close() destroys them,
 * restores the default and stops the server.
 */
package com.elvador.searchtool.geng;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elvador.core.adapter.DataBindAdapter;
import com.elvador.core.service.ApiService;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.GengSearchActivity;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.databinding.ItemGengInfoBindingImpl;
import com.elvador.searchtool.fragment.TabGengFragment;
import com.elvador.searchtool.utils.SearchManager;
import com.elvador.searchtool.viewmodel.ItemGengInfoModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 搜索 → 热梗出处 (issue 6). The sub-tab fragments live for the process (SearchManager.tabFragmentMap), so only the
 * first showing of the tab loads the feed: feed runs before search (name order).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GengTest {

    /**
     * Every controller built by open(), destroyed together in close().
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private HttpServer server;
    private String defaultTab;

    @Before
    public void openOnMemeTab() {
        GuideActivity.Companion.isFirstOpenApp().set(false);
        // Saved so close() can put back whatever default section the process had.
        defaultTab = SearchManager.INSTANCE.getDefaultSearchFunc().get();
        SearchManager.INSTANCE.getDefaultSearchFunc().set("热梗出处");
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        SearchManager.INSTANCE.getDefaultSearchFunc().set(defaultTab);
        if (server != null) server.stop(0);
    }

    @Test
    public void feed() throws Exception {
        // Row -1 is published an hour after row 0, making it the newest of all, but its source is
        // neither meme source, so the list must leave it out.
        StringBuilder rows = new StringBuilder("[" + row(-1, "谣言", "权威发布", "x", ""));
        // 31 meme rows: 30 are expected to fill the first page, leaving one for load more. Rows 0
        // and 1 have no stored content, so unfolding must fetch it. Row 1 comes from 梗百科 and the
        // others from 爱笑啦.
        for (int i = 0; i < 31; i++) {
            rows.append(',').append(row(i, "梗" + i, i == 1 ? "梗百科" : "爱笑啦", i == 1 ? "https://gengbaike.cn/index.php?doc-view-1"
                    : "https://www.aixiaola.com/liuxingyu/" + i + ".html", i < 2 ? "" : "已存内容" + i));
        }
        TestSupport.bmobTables("GengInfoBean", rows + "]");
        // Page text per source; the 梗百科 entry carries a relative path that matches row 1's page.
        server = TestSupport.server("{\"aixiaola\":[{\"title\":\"梗0\",\"url\":\"https://www.aixiaola.com/liuxingyu/0.html\",\"content\":\"爱笑啦正文\"}],"
                + "\"gengbaike\":[{\"title\":\"梗1\",\"url\":\"index.php?doc-view-1\",\"content\":\"梗百科正文\"}]}");
        MainActivity activity = open(MainActivity.class, null);
        TabGengFragment fragment = (TabGengFragment) SearchManager.INSTANCE.getTabFragmentMap().get("热梗出处");
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Waits for the first page of 30; the loading layout is expected to be gone afterwards.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 30);
        frames(100);
        // newest publish first, other sources left out
        assertEquals("梗0", model(list, 0).getTitle());
        assertEquals("梗29", model(list, 29).getTitle());
        // Stored content is shown as it is, without a fetch.
        assertEquals("已存内容2", model(list, 2).getContent().get());
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());

        // unfolding fetches the page and extracts by source
        item(list, 0).mboundView1.performClick();
        item(list, 1).mboundView1.performClick();
        // Both fetches run asynchronously, so the test waits for both before checking the text.
        TestSupport.waitUntil(() -> loaded(list, 0) && loaded(list, 1));
        frames(100);
        // Fetched text is indented with four tab characters.
        assertEquals("\t\t\t\t爱笑啦正文", item(list, 0).mboundView6.getText().toString());
        assertEquals(View.VISIBLE, item(list, 0).mboundView4.getVisibility());
        assertEquals("\t\t\t\t梗百科正文", model(list, 1).getContent().get());
        // the source opens the page
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // mboundView7 shows the source; the drain just before it clears earlier intents, so the
        // next intent comes from this tap.
        item(list, 1).mboundView7.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://gengbaike.cn/index.php?doc-view-1", page.getDataString());

        // "new" scrolls back to the top
        list.scrollToPosition(29);
        frames(100);
        // Confirms the scroll moved before testing the return to the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        activity.findViewById(R.id.llNew).performClick();
        // A long idle gives the scroll back to the top time to complete.
        frames(3000);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // load more appends the next page; an empty page ends loading
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // autoLoadMore() returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        frames(1000);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 31);
        assertEquals("梗30", model(list, 30).getTitle());
        frames(1000);
        // The third page is empty, which ends loading, so a later autoLoadMore() returns false.
        assertTrue(refresh.autoLoadMore());
        frames(1000);
        TestSupport.waitUntil(() -> !refresh.autoLoadMore());
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void search() throws Exception {
        // An empty cloud table, so every result comes from the server.
        TestSupport.bmobTables("GengInfoBean", "[]");
        // Duplicated 爱笑啦 and 梗百科 entries plus a 栓Q entry without the keyword; the test expects
        // three rows, with each duplicate shown once and 栓Q left out.
        server = TestSupport.server("{\"aixiaola\":["
                + "{\"title\":\"尊嘟假嘟是什么梗\",\"url\":\"https://www.aixiaola.com/liuxingyu/1.html\"},"
                + "{\"title\":\"尊嘟假嘟是什么梗\",\"url\":\"https://www.aixiaola.com/liuxingyu/1.html\"},"
                + "{\"title\":\"尊嘟表情包\",\"url\":\"https://www.aixiaola.com/liuxingyu/2.html\"},"
                + "{\"title\":\"栓Q\",\"url\":\"https://www.aixiaola.com/liuxingyu/3.html\"}],"
                + "\"gengbaike\":[{\"title\":\"尊嘟假嘟\",\"url\":\"index.php?doc-view-7\"},{\"title\":\"尊嘟假嘟\",\"url\":\"index.php?doc-view-7\"}]}");
        MainActivity main = open(MainActivity.class, null);
        TabGengFragment fragment = (TabGengFragment) SearchManager.INSTANCE.getTabFragmentMap().get("热梗出处");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // an empty keyword only asks for one
        fragment.requireView().findViewById(R.id.btSearch).performClick();
        assertEquals("请输入需要搜索的梗信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // 600 ms pass before the next tap on the same button.
        frames(600);

        ((EditText) fragment.requireView().findViewById(R.id.etKeyword)).setText("尊嘟");
        fragment.requireView().findViewById(R.id.btSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GengSearchActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds the activity from it
        // here.
        GengSearchActivity search = open(GengSearchActivity.class, intent);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        frames(100);
        assertEquals(View.GONE, search.getLoadingLayout().getVisibility());
        assertEquals("尊嘟假嘟是什么梗|爱笑啦", model(list, 0).getTitle() + "|" + model(list, 0).getSourceText());
        assertEquals("尊嘟表情包|爱笑啦", model(list, 1).getTitle() + "|" + model(list, 1).getSourceText());
        // The 梗百科 relative path is expected to be resolved against that site's root.
        assertEquals("尊嘟假嘟|https://gengbaike.cn/index.php?doc-view-7", model(list, 2).getTitle() + "|" + model(list, 2).getUrl());
    }

    @Test
    public void searchResultUnfoldsBySource() throws Exception {
        server = TestSupport.server("{\"aixiaola\":[{\"title\":\"破防了\",\"url\":\"https://www.aixiaola.com/liuxingyu/5.html\",\"content\":\"心理防线被突破\"},"
                + "{\"title\":\"破防2\",\"url\":\"https://www.aixiaola.com/liuxingyu/6.html\",\"content\":\"不会取到\"}],"
                + "\"gengbaike\":[{\"title\":\"破防\",\"url\":\"index.php?doc-view-9\",\"content\":\"游戏用语\"}]}");
        // Opened directly with a keyword extra, skipping the section.
        GengSearchActivity search = open(GengSearchActivity.class, new Intent().putExtra("keyword", "破防"));
        RecyclerView list = search.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        frames(100);
        // 爱笑啦: the first .single-content; 梗百科: the second .content_topp (the first holds the title)
        item(list, 0).mboundView1.performClick();
        item(list, 2).mboundView1.performClick();
        TestSupport.waitUntil(() -> loaded(list, 0) && loaded(list, 2));
        assertEquals("\t\t\t\t心理防线被突破", model(list, 0).getContent().get());
        assertEquals("\t\t\t\t游戏用语", model(list, 2).getContent().get());
        // a page that cannot be fetched opens in the browser and the item folds back
        server.stop(0);
        while (shadowOf(search).getNextStartedActivity() != null) ;
        // With the server down the fetch fails, so the page is expected to open in the browser.
        item(list, 1).mboundView1.performClick();
        // peek leaves the intent queued, so the next line can still read and check it.
        TestSupport.waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals("https://www.aixiaola.com/liuxingyu/6.html", shadowOf(search).getNextStartedActivity().getDataString());
        assertFalse(model(list, 1).getUnfold().get());
        // The server is already stopped, so the field is cleared to keep close() from stopping it
        // again.
        server = null;
    }

    @Test
    public void searchShowsEmptyMessage() throws Exception {
        // No entry contains the keyword, so the empty message is expected.
        server = TestSupport.server("{\"aixiaola\":[{\"title\":\"栓Q\",\"url\":\"https://www.aixiaola.com/liuxingyu/3.html\"}],\"gengbaike\":[]}");
        GengSearchActivity none = open(GengSearchActivity.class, new Intent().putExtra("keyword", "没有的梗"));
        TextView empty = none.findViewById(R.id.tv_empty);
        TestSupport.waitUntil(() -> empty.isShown());
        // The message puts the keyword on its own line between two fixed parts.
        assertEquals("未搜索到梗\n没有的梗\n的梗出处", empty.getText().toString());

        // a failed request shows the same message
        server.stop(0);
        server = null;
        // A fresh activity built with the server stopped, so its request fails.
        GengSearchActivity failed = open(GengSearchActivity.class, new Intent().putExtra("keyword", "栓Q"));
        TextView failedEmpty = failed.findViewById(R.id.tv_empty);
        TestSupport.waitUntil(() -> failedEmpty.isShown());
        assertEquals("未搜索到梗\n栓Q\n的梗出处", failedEmpty.getText().toString());
    }

    /**
     * Builds and sets up the activity and records its controller for close(); a null intent gives
     * Robolectric's default launch intent.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static String row(int i, String title, String source, String url, String content) {
        // row i is published i hours before the first
        String publish = LocalDateTime.of(2024, 7, 1, 0, 0).minusHours(i).toString().replace('T', ' ') + ":00";
        // objectId is g followed by i + 1, so row -1 gets g0. Values are joined without escaping,
        // so they must contain no quotes or backslashes.
        return "{\"objectId\":\"g" + (i + 1) + "\",\"title\":\"" + title + "\",\"url\":\"" + url + "\",\"source\":\"" + source
                + "\",\"content\":\"" + content + "\",\"publish\":{\"__type\":\"Date\",\"iso\":\"" + publish + "\"}}";
    }

    private static ItemGengInfoModel model(RecyclerView list, int position) {
        // The adapter's generic getItemModel result is cast to the item model type by the return.
        return ((DataBindAdapter) list.getAdapter()).getItemModel(position);
    }

    private static boolean loaded(RecyclerView list, int position) {
        String content = model(list, position).getContent().get();
        // Null and empty both count as not loaded.
        return content != null && !content.isEmpty();
    }

    private static ItemGengInfoBindingImpl item(RecyclerView list, int position) {
        // Returns null if the row is not laid out, which makes this line throw; callers idle
        // frames first.
        return (ItemGengInfoBindingImpl) ((DataBindAdapter.BindViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static void frames(long millis) {
        // Advances the main looper's clock and runs everything due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
