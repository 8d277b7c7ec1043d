package com.elvador.searchtool.ticket;

import androidx.recyclerview.widget.RecyclerView;
import app.jd.recommend.TicketPlatform;
import com.elvador.core.adapter.DataBindAdapter;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.databinding.FragmentTabTicketBinding;
import com.elvador.searchtool.viewmodel.ItemTicketInfoModel;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14: the 领券 tab's feed merges the Taobao, PDD and JD recommend requests; load more fetches the next page. */
@RunWith(RobolectricTestRunner.class)
public class TicketFeedTest {

    private HttpServer server;
    private ActivityController<MainActivity> mainScreen;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // The search tab's fragments live as long as the process: the next test's MainActivity may add them only after this one is gone.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    @Test
    public void feedMergesThreePlatformsAndLoadsMore() throws Exception {
        // Taobao: 12 in the general material (page size 10), 1 in material 6708; PDD recommend starts at
        // offset pageNo * 10, so 12 goods give 2 on page 1; JD gives 5 on page 1.
        List<String> taobao = Tickets.rows(12, i -> Tickets.taobao("1" + i, "淘宝推荐" + i, -1, 30, 5, 0));
        taobao.add(Tickets.taobao("99", "淘宝精选", 6708, 30, 5, 1));
        server = TestSupport.server(Tickets.data(taobao,
                Tickets.rows(12, i -> Tickets.pdd("P" + i, "拼多多推荐" + i, 2000, 500, 1800)),
                Tickets.rows(6, i -> Tickets.jd("10" + i, "京东推荐" + i, 99))));
        TestSupport.bmobTables();
        Tickets.resetCounts();

        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = mainScreen.get();
        activity.getViewBinding().bottomNavigationBar.setSelectedItemId(1);
        FragmentTabTicketBinding binding = Tickets.binding(Tickets.ticketTab(activity));
        RecyclerView list = binding.recyclerView;
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        Set<String> titles = titles(list);
        Set<String> expected = new HashSet<>();
        for (int i = 1; i <= 10; i++) expected.add("淘宝推荐" + i);
        expected.add("淘宝精选");
        expected.add("拼多多推荐11");
        expected.add("拼多多推荐12");
        for (int i = 1; i <= 5; i++) expected.add("京东推荐" + i);
        assertEquals(expected, titles);
        assertEquals(18, list.getAdapter().getItemCount());
        Set<TicketPlatform> platforms = new HashSet<>();
        for (ItemTicketInfoModel model : models(list)) platforms.add(model.getShopType());
        assertTrue(platforms.containsAll(List.of(TicketPlatform.TAOBAO, TicketPlatform.TMALL, TicketPlatform.PDD, TicketPlatform.JD)));

        // Load more: page 2 brings the last two Taobao items (the PDD and JD pages past the end fall back to
        // their cached page 1, as the code does).
        binding.refreshLayout.autoLoadMore();
        Tickets.advance(1000);
        TestSupport.waitUntil(() -> titles(list).contains("淘宝推荐12"));
        assertTrue(titles(list).contains("淘宝推荐11"));
        assertTrue(list.getAdapter().getItemCount() > 18);

        // Next start with every request failing: each platform falls back to its saved first page.
        server.stop(0);
        server = null;
        mainScreen.pause().stop().destroy();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        mainScreen.get().getViewBinding().bottomNavigationBar.setSelectedItemId(1);
        RecyclerView again = Tickets.binding(Tickets.ticketTab(mainScreen.get())).recyclerView;
        TestSupport.waitUntil(() -> titles(again).equals(expected));
    }

    static List<ItemTicketInfoModel> models(RecyclerView list) {
        List<ItemTicketInfoModel> models = new ArrayList<>();
        for (Object item : ((DataBindAdapter) list.getAdapter()).getItems()) models.add((ItemTicketInfoModel) item);
        return models;
    }

    static Set<String> titles(RecyclerView list) {
        Set<String> titles = new HashSet<>();
        if (list.getAdapter() != null) for (ItemTicketInfoModel model : models(list)) titles.add(model.getTitle());
        return titles;
    }
}
