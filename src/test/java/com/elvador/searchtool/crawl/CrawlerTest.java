package com.elvador.searchtool.crawl;

import android.os.Looper;
import android.view.View;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.datatype.BmobDate;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.TestActivity;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.databinding.FragmentReptileInfoBindingImpl;
import com.elvador.searchtool.fragment.ReptileInfoFragment;
import com.elvador.searchtool.utils.ProjectUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The crawler screen (TestActivity) and the background crawl MainActivity starts from the app-init row (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class CrawlerTest {

    /**
     * One hour in ms. Due times are set an hour behind or ahead of now, and next times are checked
     * as server time plus 2 or 24 of these.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Every controller opened, so closeAll can take each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Marks the app as opened before, so starting it doesn't take the first-open path.
        GuideActivity.Companion.isFirstOpenApp().set(false);
        // the server time is kept for the process once read
        ProjectUtil.INSTANCE.setLastServerTime(-1);
        // 爱笑啦 A1..A23 (10 a list page), 梗百科 G1..G4, newest first; every article has its content
        StringBuilder axl = new StringBuilder(), gbk = new StringBuilder();
        // Entries are joined by commas, with A1 first as the newest.
        for (int i = 1; i <= 23; i++) axl.append(i > 1 ? "," : "").append(entry("A" + i, axlUrl(i)));
        for (int i = 1; i <= 4; i++) gbk.append(i > 1 ? "," : "").append(entry("G" + i, "index.php?doc-view-" + i));
        // Started for each test; tearDown stops it after the activities are closed.
        server = TestSupport.server("{\"aixiaola\":[" + axl + "],\"gengbaike\":[" + gbk + "]}");
    }

    @After
    public void tearDown() {
        closeAll();
        server.stop(0);
    }

    // the search sub-tab fragments live for the process: a new MainActivity takes them once the last one is gone
    private void closeAll() {
        // Pause, stop, destroy is the order Android uses; clearing the list keeps a controller
        // from being torn down twice.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    @Test
    public void crawlerScreen() throws Exception {
        // The GengInfoBean table starts empty, so every row counted below comes from this test's
        // uploads.
        File tables = TestSupport.bmobTables("GengInfoBean", "[]");
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        opened.add(controller);
        // TestActivity is expected to hold ReptileInfoFragment as its first fragment.
        ReptileInfoFragment fragment = (ReptileInfoFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        FragmentReptileInfoBindingImpl screen = (FragmentReptileInfoBindingImpl) fragment.getBinding();

        // 爱笑啦 from page 2: pages 2..6, of which 2 and 3 have entries (A11..A23)
        click(screen.rlAxl);
        screen.etPage.setText("2");
        click(screen.btStart);
        // Both parts must be present: the page-6 line shows the crawl reached its last page, and
        // the count line shows it finished.
        waitShown(() -> text(screen.mboundView1).contains("第6页") && text(screen.mboundView1).contains("本次爬取到"));
        assertEquals("开始爬取第6页数据\n本次爬取到0条数据\n", text(screen.mboundView1));
        // 13 = page 2 (A11..A20) + page 3 (A21..A23), at 10 a page.
        assertEquals("当前数据总共有13条(批量上传当次最多50条)", text(screen.mboundView4));
        click(screen.btUpdate);
        waitShown(() -> text(screen.mboundView1).endsWith("BMOB上传成功\n"));
        JsonArray rows = table(tables, "GengInfoBean");
        assertEquals(13, rows.size());
        // Rows are stored in list order, so index 0 is A11 and index 12 is A23.
        assertRow(rows.get(0), "A11", axlUrl(11), "爱笑啦");
        assertRow(rows.get(12), "A23", axlUrl(23), "爱笑啦");

        // 梗百科 from page 1; a failed upload keeps the rows for the next tap
        click(screen.rlGbk);
        screen.etPage.setText("1");
        click(screen.btStart);
        waitShown(() -> text(screen.mboundView4).contains("4条"));
        assertEquals("开始爬取第1页数据\n本次爬取到4条数据\n", text(screen.mboundView1));
        File notAFolder = File.createTempFile("bmob", ".file");
        Bmob.dataDir = notAFolder;
        click(screen.btUpdate);
        waitShown(() -> text(screen.mboundView1).endsWith("BMOB上传失败\n"));
        Bmob.dataDir = tables;
        click(screen.btUpdate);
        waitShown(() -> text(screen.mboundView1).endsWith("BMOB上传成功\n"));
        rows = table(tables, "GengInfoBean");
        // 17 = the 13 earlier rows + G1..G4 once. Index 13 being G1 shows the failed tap wrote
        // nothing and the retry uploaded the kept rows.
        assertEquals(17, rows.size());
        assertRow(rows.get(13), "G1", "https://gengbaike.cn/index.php?doc-view-1", "梗百科");
    }

    @Test
    public void backgroundCrawl() throws Exception {
        // An hour ago, so both sources are due.
        String due = new BmobDate(new Date(System.currentTimeMillis() - HOUR)).getDate();
        // The last urls are A3 and G2, so only the entries newer than them (A1, A2 and G1) should
        // be taken.
        File tables = startApp(fetchInfo(due, due, axlUrl(3), "https://gengbaike.cn/index.php?doc-view-2"));
        // Both conditions must hold: the rows alone don't show that fetchInfo was rewritten.
        TestSupport.waitUntil(() -> table(tables, "GengInfoBean").size() == 3 && !fetchInfo(tables).get("axlUrl").getAsString().equals(axlUrl(3)));
        JsonArray rows = table(tables, "GengInfoBean");
        assertRow(rows.get(0), "A1", axlUrl(1), "爱笑啦");
        assertRow(rows.get(1), "A2", axlUrl(2), "爱笑啦");
        assertRow(rows.get(2), "G1", "https://gengbaike.cn/index.php?doc-view-1", "梗百科");
        JsonObject info = fetchInfo(tables);
        assertEquals(axlUrl(1), info.get("axlUrl").getAsString());
        assertEquals("https://gengbaike.cn/index.php?doc-view-1", info.get("gbkUrl").getAsString());
        // Next times count from the server time the app read, which setUp reset, plus 24 h after a
        // crawl that found entries.
        String next = new BmobDate(new Date(ProjectUtil.INSTANCE.getLastServerTime() + 24 * HOUR)).getDate();
        assertEquals(next, info.get("axlNextTime").getAsString());
        assertEquals(next, info.get("gbkNextTime").getAsString());
    }

    @Test
    public void dueTimeRule() throws Exception {
        // no time set and a time still ahead: neither source is crawled, the row stays as it was
        String ahead = new BmobDate(new Date(System.currentTimeMillis() + HOUR)).getDate();
        File tables = startApp(fetchInfo("", ahead, axlUrl(3), "https://gengbaike.cn/index.php?doc-view-2"));
        // The file bytes are kept to show the row was not rewritten at all, not just left with the
        // same values.
        String before = new String(Files.readAllBytes(new File(tables, "AppInitInfoBean.json").toPath()), StandardCharsets.UTF_8);
        // Real time passes with the looper idled, giving any crawl the chance to happen.
        TestSupport.idleFor(2000);
        assertEquals(0, table(tables, "GengInfoBean").size());
        assertEquals(before, new String(Files.readAllBytes(new File(tables, "AppInitInfoBean.json").toPath()), StandardCharsets.UTF_8));

        // due, but nothing newer than the last url: nothing saved, tried again in 2 h
        String due = new BmobDate(new Date(System.currentTimeMillis() - HOUR)).getDate();
        // axlUrl(1) is A1, the newest entry, so the due 爱笑啦 crawl finds nothing newer, and 梗百科 is
        // still ahead.
        File again = startApp(fetchInfo(due, ahead, axlUrl(1), "https://gengbaike.cn/index.php?doc-view-2"));
        TestSupport.waitUntil(() -> !fetchInfo(again).get("axlNextTime").getAsString().equals(due));
        // When nothing is found, the next time is server time plus 2 h instead of 24 h.
        assertEquals(new BmobDate(new Date(ProjectUtil.INSTANCE.getLastServerTime() + 2 * HOUR)).getDate(), fetchInfo(again).get("axlNextTime").getAsString());
        assertEquals(ahead, fetchInfo(again).get("gbkNextTime").getAsString());
        assertEquals(axlUrl(1), fetchInfo(again).get("axlUrl").getAsString());
        assertEquals(0, table(again, "GengInfoBean").size());
    }

    @Test
    public void stopAtLastUrl() throws Exception {
        // a last url not on the newest list page: the whole first page (10 of 23) is taken
        String due = new BmobDate(new Date(System.currentTimeMillis() - HOUR)).getDate();
        // 999.html lies outside 177..199, so it is never met and the crawl stops after one page;
        // the empty 梗百科 time leaves that source alone.
        File tables = startApp(fetchInfo(due, "", "https://www.aixiaola.com/liuxingyu/999.html", ""));
        TestSupport.waitUntil(() -> table(tables, "GengInfoBean").size() > 0);
        // Gives a second page time to show up if the crawl went on.
        TestSupport.idleFor(500);
        JsonArray rows = table(tables, "GengInfoBean");
        assertEquals(10, rows.size());
        assertRow(rows.get(9), "A10", axlUrl(10), "爱笑啦");
    }

    private File startApp(String fetchInfo) throws Exception {
        // One AppInitInfoBean row with fixed flags and the given fetchInfo, plus an empty
        // GengInfoBean table, in place before MainActivity reads them.
        File tables = TestSupport.bmobTables("AppInitInfoBean", "[{\"objectId\":\"d688a85fe0\",\"isAudit\":false,\"isPopularize\":false,"
                + "\"aliSession\":\"\",\"hideSearchFunc\":[],\"fetchInfo\":" + fetchInfo + "}]", "GengInfoBean", "[]");
        closeAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return tables;
    }

    private static String fetchInfo(String axlNextTime, String gbkNextTime, String axlUrl, String gbkUrl) {
        return "{\"axlNextTime\":\"" + axlNextTime + "\",\"gbkNextTime\":\"" + gbkNextTime + "\",\"axlUrl\":\"" + axlUrl + "\",\"gbkUrl\":\"" + gbkUrl + "\"}";
    }

    private static JsonObject fetchInfo(File tables) {
        // Reads the fetchInfo object of the first row, as the app wrote it back.
        return table(tables, "AppInitInfoBean").get(0).getAsJsonObject().getAsJsonObject("fetchInfo");
    }

    private static String axlUrl(int i) {
        // Newer entries get higher numbers: 1 gives 199.html and 23 gives 177.html.
        return "https://www.aixiaola.com/liuxingyu/" + (200 - i) + ".html";
    }

    private static String entry(String title, String url) {
        // Content is the title plus 的出处, which assertRow expects back with four leading tabs.
        return "{\"title\":\"" + title + "\",\"url\":\"" + url + "\",\"content\":\"" + title + "的出处\"}";
    }

    /** A saved row: title, url and source as listed, content from its article page. */
    private static void assertRow(JsonElement row, String title, String url, String source) {
        JsonObject object = row.getAsJsonObject();
        assertEquals(title, object.get("title").getAsString());
        assertEquals(url, object.get("url").getAsString());
        assertEquals(source, object.get("source").getAsString());
        // Four tabs are put before the content when it is saved.
        assertEquals("\t\t\t\t" + title + "的出处", object.get("content").getAsString());
    }

    private static JsonArray table(File tables, String name) {
        // Errors become AssertionError so that the lambdas passed to waitUntil, which can't throw
        // checked exceptions, can call this.
        try {
            File file = new File(tables, name + ".json");
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** Waits for what the screen shows: bindings run on the next frame. */
    private static void waitShown(java.util.function.BooleanSupplier shown) throws InterruptedException {
        TestSupport.waitUntil(() -> {
            // Each check moves the looper clock 20 ms, so frames come and the bindings update the
            // texts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shown.getAsBoolean();
        });
    }

    /** Taps after the 500 ms the click wrapper ignores, then lets the bindings run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // 100 ms lets the click's work and the next frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
