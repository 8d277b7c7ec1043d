/*
 * Drives the 领券 tab and `TicketSearchActivity` under Robolectric against a local data server built
 * from `Tickets.data`. The first test takes an empty keyword, then a typed keyword, through
 * suggestions and the keyboard action. It then opens the search from the first started intent and
 * pages the 淘宝, 拼多多 and 京东 tabs to their totals. The second test opens the search directly on
 * empty data and expects the empty message. The helpers below poll adapter counts, advance the
 * main looper between steps, and locate each tab's child fragment by its `platform` argument.
 */
package com.elvador.searchtool.ticket;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.TicketSearchActivity;
import com.elvador.searchtool.databinding.ActivityTicketSearchBinding;
import com.elvador.searchtool.databinding.FragmentChildTicketBinding;
import com.elvador.searchtool.databinding.FragmentTabTicketBinding;
import com.elvador.searchtool.databinding.FragmentTabTicketBindingImpl;
import com.elvador.searchtool.fragment.ChildTicketFragment;
import com.elvador.searchtool.viewmodel.ItemJdTicketModel;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;
import com.sun.net.httpserver.HttpServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: shop suggestions on the 领券 tab, then the keyword search on three platform tabs, paged to the total. */
@RunWith(RobolectricTestRunner.class)
public class TicketSearchTest {

    /**
     * Both fields are held so `stop` can release them even when an assertion fails mid-test.
     */
    private HttpServer server;
    private ActivityController<MainActivity> mainScreen;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // The search tab's fragments live as long as the process: the next test's MainActivity may add them only after this one is gone.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    @Test
    public void suggestionOpensSearchOnThreePlatformsPagedToTotal() throws Exception {
        // Row 2 of JD gets a `titleTag` by replacing the opening brace of its JSON. This lets the
        // badge test below tell a tagged item from plain ones.
        server = TestSupport.server(Tickets.data(
                Tickets.rows(12, i -> Tickets.taobao("2" + i, "连衣裙" + i, 0, 30, 5, 0)),
                Tickets.rows(12, i -> Tickets.pdd("S" + i, "连衣裙拼" + i, 2990, 500, 2590)),
                Tickets.rows(3, i -> Tickets.jd("20" + i, "连衣裙京" + i, 88)
                        .replaceFirst("\\{", i == 2 ? "{\"titleTag\":\"京东超市\"," : "{"))));
        TestSupport.bmobTables();
        // The PDD and JD loaded counts outlive a test, so paging is restarted from zero here.
        Tickets.resetCounts();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // Item 1 of the bottom bar shows the coupon tab whose binding is fetched next.
        main.getViewBinding().bottomNavigationBar.setSelectedItemId(1);
        FragmentTabTicketBinding tab = Tickets.binding(Tickets.ticketTab(main));

        // An empty keyword is refused with the app's toast.
        tab.btKeyword.performClick();
        assertEquals("请输入需要搜索的商品名称", ShadowToast.getTextOfLatestToast());

        // Typing asks Taobao for suggestions; tapping one starts the keyword search.
        Tickets.showKeyboard(tab.etKeyword);
        tab.etKeyword.setText("连衣");
        Tickets.advance(300);
        TestSupport.waitUntil(() -> tab.getAssociates() != null && !tab.getAssociates().isEmpty());
        // `mboundView3` is the generated binding view that shows the first suggestion.
        TextView first = ((FragmentTabTicketBindingImpl) tab).mboundView3;
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals("连衣裙", first.getText().toString());
        first.performClick();
        // This intent, from tapping 连衣裙, is the one the search activity is built from below, not
        // the later 连衣裙夏季 search.
        Intent started = startedSearch(main);
        assertEquals("连衣裙", started.getStringExtra("keyword"));
        // The keyboard's search action does what the search button does.
        Tickets.advance(600);
        tab.etKeyword.setText("连衣裙夏季");
        tab.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("连衣裙夏季", startedSearch(main).getStringExtra("keyword"));

        TicketSearchActivity search = Robolectric.buildActivity(TicketSearchActivity.class, started).setup().get();
        ActivityTicketSearchBinding binding = search.getViewBinding();
        // The toolbar title is the keyword followed by " 的搜索结果".
        assertEquals("连衣裙 的搜索结果", binding.toolbar.getTitle().toString());
        // Tab positions 0, 1 and 2 match the `platform` argument that `child` looks up.
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("淘宝", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("拼多多", binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals("京东", binding.tabLayout.getTabAt(2).getText().toString());

        // 淘宝: 12 hits, 10 a page: load more reaches the total, then no more loads.
        FragmentChildTicketBinding taobao = child(search, 0);
        // 12 hits at 10 a page: page 1 shows 10, and one load more brings the count to 12.
        pageToTotal(taobao, 10, 12);
        ItemTicketInfoModel item = TicketFeedTest.models(taobao.recyclerView).get(0);
        assertEquals("连衣裙1", item.getTitle());
        assertEquals(30.0, item.getPayPrice(), 0.001);
        assertEquals(5.0, item.getTicket(), 0.001);
        // The row id is "2" + 1 = "21", so the shop title is 店21. The volume of 12000 shows as
        // "1W+".
        assertEquals("店21", item.getShopName());
        assertEquals("1W+", item.getSalesVolumeStr());

        // 拼多多: the same paging; the total rides on the first item.
        binding.tabLayout.getTabAt(1).select();
        pageToTotal(child(search, 1), 10, 12);

        // 京东: the search page shows its 3 hits; the total is reached on page 1.
        binding.tabLayout.getTabAt(2).select();
        FragmentChildTicketBinding jd = child(search, 2);
        TestSupport.waitUntil(() -> count(jd.recyclerView) == 3);
        ItemJdTicketModel jdItem = (ItemJdTicketModel) TicketFeedTest.models(jd.recyclerView).get(0);
        assertEquals("连衣裙京1", jdItem.getTitle());
        assertEquals(88.0, jdItem.getPrice(), 0.001);
        // The row's icons string "自营 券" becomes two badges, in order.
        assertEquals(List.of("自营", "券"), jdItem.getIconTexts());
        assertEquals(3, jdItem.getItemTotalCount());
        // With all 3 hits loaded on page 1, `autoLoadMore` returns false.
        assertFalse(jd.refreshLayout.autoLoadMore());
        // a tag inside the title goes first in the badges, not into the name
        ItemJdTicketModel tagged = (ItemJdTicketModel) TicketFeedTest.models(jd.recyclerView).get(1);
        assertEquals("连衣裙京2", tagged.getTitle());
        assertEquals(List.of("京东超市", "自营", "券"), tagged.getIconTexts());
    }

    @Test
    public void emptyFirstPageShowsMessage() throws Exception {
        server = TestSupport.server(Tickets.data(List.of(), List.of(), List.of()));
        TestSupport.bmobTables();
        // The search activity is started alone with an explicit component and keyword, with no
        // main screen involved.
        Intent intent = new Intent().setClassName("com.elvador.searchtool", TicketSearchActivity.class.getName())
                .putExtra("keyword", "无此商品");
        TicketSearchActivity search = Robolectric.buildActivity(TicketSearchActivity.class, intent).setup().get();
        FragmentChildTicketBinding taobao = child(search, 0);
        TestSupport.waitUntil(() -> taobao.layoutEmpty.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("搜索不到指定商品优惠券", taobao.layoutEmpty.tvEmpty.getText().toString());
        assertEquals(0, count(taobao.recyclerView));
    }

    /**
     * Waits for `first` items, then expects one load more to be accepted and reach `total`. A
     * further request must then be refused. The clock advances between steps so posted work and
     * delays can run.
     */
    private static void pageToTotal(FragmentChildTicketBinding page, int first, int total) throws Exception {
        TestSupport.waitUntil(() -> count(page.recyclerView) == first);
        Tickets.advance(400);
        assertTrue(page.refreshLayout.autoLoadMore());
        Tickets.advance(400);
        TestSupport.waitUntil(() -> count(page.recyclerView) == total);
        Tickets.advance(400);
        assertFalse(page.refreshLayout.autoLoadMore());
    }

    static Intent startedSearch(MainActivity main) {
        // Drains the started-activity queue, skipping and consuming any other intents, until a
        // `TicketSearchActivity` one appears.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(TicketSearchActivity.class.getName())) return next;
        }
        throw new AssertionError("search not started");
    }

    private static FragmentChildTicketBinding child(TicketSearchActivity search, int position) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            // A fragment matches when its `platform` argument equals the tab position, so the
            // argument must equal the tab index.
            if (fragment instanceof ChildTicketFragment && fragment.getArguments().getInt("platform") == position) {
                return (FragmentChildTicketBinding) ((ChildTicketFragment) fragment).getBinding();
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * A list with no adapter yet counts as 0, so polling can begin before the first page arrives.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
