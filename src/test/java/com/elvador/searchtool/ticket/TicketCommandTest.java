package com.elvador.searchtool.ticket;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import app.jd.recommend.TicketPlatform;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.databinding.FragmentTabTicketBinding;
import com.elvador.searchtool.databinding.FragmentTabTicketBindingImpl;
import com.elvador.searchtool.utils.ProjectUtil;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: command lookup on 淘宝 / 拼多多 / 京东, the card and "more", not-found and empty command; toolbar mode switch. */
@RunWith(RobolectricTestRunner.class)
public class TicketCommandTest {

    private HttpServer server;
    private ActivityController<MainActivity> mainScreen;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // The search tab's fragments live as long as the process: the next test's MainActivity may add them only after this one is gone.
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        ProjectUtil.INSTANCE.isTicketCommand().set(false);
    }

    @Test
    public void commandLookupOnThreePlatforms() throws Exception {
        server = TestSupport.server(Tickets.data(
                List.of(Tickets.taobao("612345", "口令连衣裙", 0, 59, 10, 1)),
                List.of(Tickets.pdd("E9_cmd", "口令凉席", 2990, 500, 2590)),
                List.of(Tickets.jd("100077", "口令鼠标", 149))));
        TestSupport.bmobTables();
        // The layout setting starts the tab in command mode.
        ProjectUtil.INSTANCE.isTicketCommand().set(true);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.getViewBinding().bottomNavigationBar.setSelectedItemId(1);
        FragmentTabTicketBinding tab = Tickets.binding(Tickets.ticketTab(main));
        View commandPanel = ((FragmentTabTicketBindingImpl) tab).mboundView7;
        assertTrue(tab.getIsCommand());
        assertEquals(View.VISIBLE, commandPanel.getVisibility());

        // An empty command is refused with the app's toast.
        tab.btCommand.performClick();
        assertEquals("请粘贴商品的口令信息", ShadowToast.getTextOfLatestToast());

        // 淘宝: the item id of a pasted link; item info and coupon link are merged into the card.
        ItemTicketInfoModel taobao = lookup(tab, tab.rbAli, "【淘宝】https://item.taobao.com/item.htm?id=612345 口令连衣裙");
        assertEquals("口令连衣裙", taobao.getTitle());
        assertEquals(TicketPlatform.TMALL, taobao.getShopType());
        assertEquals("https://s.click.taobao.com/t?e=612345", taobao.getItemUrl());
        assertEquals("https://uland.taobao.com/coupon/612345", taobao.getTicketUrl());
        assertEquals(59.0, taobao.getPayPrice(), 0.001);
        // "more" opens the keyword search for the item's title.
        tab.llCommandMore.performClick();
        assertEquals("口令连衣裙", TicketSearchTest.startedSearch(main).getStringExtra("keyword"));

        // 拼多多: the goods sign in the pasted text; prices in cents, pay = normal - coupon.
        ItemTicketInfoModel pdd = lookup(tab, tab.rbPdd, "https://mobile.yangkeduo.com/goods.html?goods_sign=E9_cmd");
        assertEquals("口令凉席", pdd.getTitle());
        assertEquals(24.90, pdd.getPayPrice(), 0.001);
        assertEquals(5.0, pdd.getTicket(), 0.001);
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_sign=E9_cmd&pid=YOUR_PDD_PID", pdd.getItemUrl());

        // 京东: the sku of an item link, looked up on the search page (started by the keyboard's search action).
        ItemTicketInfoModel jd = lookup(tab, tab.rbJd, "https://item.jd.com/100077.html");
        assertEquals("口令鼠标", jd.getTitle());

        // Nothing found: the message on the field, no card.
        for (View platform : List.of(tab.rbAli, tab.rbPdd, tab.rbJd)) {
            Tickets.advance(600);
            platform.performClick();
            tab.etCommand.setText("https://item.jd.com/999.html?id=999&goods_sign=none");
            tab.etCommand.setError(null);
            Tickets.advance(600);
            tab.btCommand.performClick();
            TestSupport.waitUntil(() -> tab.etCommand.getError() != null);
            assertEquals("搜索不到口令信息", tab.etCommand.getError().toString());
            assertEquals(View.GONE, tab.llCommandMore.getVisibility());
            assertEquals(View.GONE, tab.llCommandLoading.getVisibility());
        }

        // The toolbar coupon item switches to the feed and back.
        shadowOf(main).clickMenuItem(R.id.menu_ticket);
        Tickets.advance(100);
        assertFalse(tab.getIsCommand());
        assertEquals(View.GONE, commandPanel.getVisibility());
        Tickets.advance(600);
        shadowOf(main).clickMenuItem(R.id.menu_ticket);
        Tickets.advance(100);
        assertTrue(tab.getIsCommand());
    }

    private static ItemTicketInfoModel lookup(FragmentTabTicketBinding tab, View platform, String command) throws Exception {
        Tickets.advance(600);
        platform.performClick();
        tab.etCommand.setText(command);
        assertEquals(View.GONE, tab.layoutTicketInfo.getRoot().getVisibility());
        Tickets.advance(600);
        if (platform == tab.rbJd) tab.etCommand.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        else tab.btCommand.performClick();
        TestSupport.waitUntil(() -> tab.layoutTicketInfo.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.llCommandMore.getVisibility());
        assertEquals(View.GONE, tab.llCommandLoading.getVisibility());
        assertNull(tab.etCommand.getError());
        return tab.layoutTicketInfo.getModel();
    }
}
