/*
 * Robolectric tests of what MainActivity does at launch with two Bmob tables. The app-init row
 * sets audit and promotion flags, the platform session and hidden search sections, and those flags
 * are also stored in preferences. Promotions are fetched from their table when the stored
 * app_popularize_date does not match ProjectUtil's app key, and are otherwise read back from the
 * cache store. The Screens rule launches the activity, and restore puts back the process-wide
 * values the tests change, including re-adding the 热梗出处 tab that the init row hides.
 */
package com.elvador.searchtool.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import app.crawl.fetch.CacheStore;
import app.crawl.fetch.SearchUtils;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.bean.AppInitInfoBean;
import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.utils.ProjectUtil;
import com.elvador.searchtool.utils.SearchManager;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: MainActivity applies the cloud app-init row and fetches or reads back the promotions. */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest {

    /**
     * The fetchInfo part of an init row, with empty next times and one-letter URLs, spliced into
     * the row JSON below.
     */
    private static final String CRAWL = "\"fetchInfo\": {\"axlNextTime\": \"\", \"gbkNextTime\": \"\", \"axlUrl\": \"a\", \"gbkUrl\": \"b\"}";
    /**
     * Read when the test instance is created, before the test body runs, so restore can put back
     * the session that the cloud row overwrites.
     */
    private final String session = SearchUtils.INSTANCE.getAliPlatform().getAliSession();

    @After
    public void restore() {
        // Guarded so the tab is not added twice when the test never removed it.
        if (!SearchManager.INSTANCE.getTabNames().contains("热梗出处")) SearchManager.INSTANCE.getTabNames().add("热梗出处");
        SearchUtils.INSTANCE.getAliPlatform().setAliSession(session);
        // Cleared so a later wait on getInstance only succeeds on a freshly applied row.
        AppInitInfoBean.Companion.setInstance(null);
        ProjectUtil.INSTANCE.getPopularizeList().clear();
        ProjectUtil.INSTANCE.isAudit().set(true);
        ProjectUtil.INSTANCE.isPopularize().set(true);
    }

    @Rule
    public final Screens screens = new Screens();

    private ActivityController<MainActivity> launch() {
        return screens.launch(false);
    }

    @Test
    public void appInitRowIsApplied() throws Exception {
        // no row: nothing is applied
        TestSupport.bmobTables();
        // Cleared so getInstance can only become non-null if this launch applies a row.
        AppInitInfoBean.Companion.setInstance(null);
        ProjectUtil.INSTANCE.isAudit().set(true);
        ActivityController<MainActivity> first = launch();
        // Runs everything queued on the main looper, so a row would already have been applied
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppInitInfoBean.Companion.getInstance());
        assertTrue(ProjectUtil.INSTANCE.isAudit().get());
        first.close();

        TestSupport.bmobTables("AppInitInfoBean", "[{\"objectId\": \"d688a85fe0\", \"isAudit\": false, \"isPopularize\": false,"
                + " \"aliSession\": \"session-from-cloud\", \"hideSearchFunc\": [\"热梗出处\"], " + CRAWL + "}]");
        // Set to -1 so the wait below can tell when the crawler has fetched the server time.
        ProjectUtil.INSTANCE.setLastServerTime(-1);
        MainActivity main = launch().get();
        TestSupport.waitUntil(() -> AppInitInfoBean.Companion.getInstance() != null);
        assertFalse(ProjectUtil.INSTANCE.isAudit().get());
        assertFalse(ProjectUtil.INSTANCE.isPopularize().get());
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("is_audit", true));
        assertFalse(prefs.getBoolean("is_popularize", true));
        assertEquals("session-from-cloud", SearchUtils.INSTANCE.getAliPlatform().getAliSession());
        // the search tab drops the hidden section
        TestSupport.waitUntil(() -> !SearchManager.INSTANCE.getTabNames().contains("热梗出处"));
        // The remaining sections keep their order.
        assertEquals("[高级搜索, 综合搜索, 谣言辟谣]", SearchManager.INSTANCE.getTabNames().toString());
        // the crawler schedule is handed on (the crawler asks the server time first); the update check ran
        TestSupport.waitUntil(() -> ProjectUtil.INSTANCE.getLastServerTime() != -1);
        // The update check has logged under BmobUpdateAgent.
        assertFalse(ShadowLog.getLogsForTag("BmobUpdateAgent").isEmpty());
    }

    @Test
    public void promotionsAreFetchedOnceADayThenReadFromTheCache() throws Exception {
        File tables = TestSupport.bmobTables(
                "AppInitInfoBean", "[{\"objectId\": \"d688a85fe0\", \"isAudit\": false, \"isPopularize\": true}]",
                "AppPopularizeBean", "[{\"objectId\": \"p1\", \"appName\": \"推广一\", \"url\": \"https://apps.example/1.apk\", \"packageName\": \"com.example.one\", \"popularize\": true},"
                        + " {\"objectId\": \"p2\", \"appName\": \"推广二\", \"url\": \"https://apps.example/2.apk\", \"packageName\": \"com.example.two\", \"popularize\": false}]");
        // The same live list the app fills, so the assertions read what MainActivity put there.
        List<AppPopularizeBean> promoted = ProjectUtil.INSTANCE.getPopularizeList();
        promoted.clear();
        ActivityController<MainActivity> first = launch();
        MainActivity main = first.get();
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE);
        // Waits for both signs of a finished fetch: the app key stored as the popularize date, and
        // a non-empty cache file.
        TestSupport.waitUntil(() -> ProjectUtil.INSTANCE.getAppKey().equals(prefs.getString("app_popularize_date", ""))
                && CacheStore.getFile("AppPopularize").length() > 0);
        // The second row has popularize false, so only one of the two is kept.
        assertEquals(1, promoted.size());
        assertEquals("推广一", promoted.get(0).getAppName());
        first.close();

        // the same day the table is not asked again: the cached list (both rows) is read back
        new File(tables, "AppPopularizeBean.json").delete();
        promoted.clear();
        AppInitInfoBean.Companion.setInstance(null);
        launch();
        TestSupport.waitUntil(() -> AppInitInfoBean.Companion.getInstance() != null && !promoted.isEmpty());
        // The cache holds both rows, but reading it back still keeps only the promoted one.
        assertEquals(1, promoted.size());
        assertEquals("com.example.one", promoted.get(0).getPackageName());
    }
}
