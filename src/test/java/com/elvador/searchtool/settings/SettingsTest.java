/*
 * Robolectric tests that drive the app from MainActivity's toolbar 设置 item into SettingActivity
 * and then into each screen its rows open, checking started intents, dialogs, toasts and
 * SharedPreferences. Each test begins with openSettings, which seeds the Bmob tables through
 * TestSupport and records every activity controller so tearDown can destroy them in reverse order.
 * A screen reached from a row is opened by taking the intent its launcher queued (next) and
 * building it with open. Tests flip process-wide flags in ProjectUtil, SearchManager and
 * AdHelperReward, and tearDown puts most of them back so later tests start from the same defaults.
 */
package com.elvador.searchtool.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import cn.bmob.v3.exception.BmobException;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.AppointSiteActivity;
import com.elvador.searchtool.activity.FileTypeActivity;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.activity.LayoutFuncActivity;
import com.elvador.searchtool.activity.SettingActivity;
import com.elvador.searchtool.activity.ShareErrorHandler;
import com.elvador.searchtool.activity.TreatyActivity;
import com.elvador.searchtool.activity.VersionQueryListener;
import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.databinding.ActivityAppointSiteBinding;
import com.elvador.searchtool.databinding.ActivityFiletypeBinding;
import com.elvador.searchtool.databinding.ActivityLayoutFuncBinding;
import com.elvador.searchtool.databinding.ActivitySettingBinding;
import com.elvador.searchtool.databinding.FragmentTabConfigBinding;
import com.elvador.searchtool.fragment.TabConfigFragment;
import com.elvador.searchtool.utils.ProjectUtil;
import com.elvador.searchtool.utils.SearchManager;
import com.ifmvo.togetherad.core.helper.AdHelperReward;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Toolbar 设置 → SettingActivity and its rows (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Every controller built by open, in creation order. tearDown walks it backwards so screens
     * are torn down before the ones that launched them. The banner test takes its last element to
     * drive the settings screen's own lifecycle.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The MainActivity that openSettings launches, kept so a test can read its bottom navigation
     * after a setting is saved.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy, newest first, so a screen is
        // destroyed before the activity under it.
        for (int i = controllers.size() - 1; i >= 0; i--) controllers.get(i).pause().stop().destroy();
        // Undoes the frame pause that the layout tests turn on, so frames run by themselves again.
        ShadowChoreographer.setPaused(false);
        // Back to not granting rewards, which withoutRewardNothingIsSaved relies on because it
        // never sets this flag itself.
        AdHelperReward.testGrantReward = false;
        // the process-wide values a test may have changed
        ProjectUtil.INSTANCE.isSearchMainTab().set(true);
        ProjectUtil.INSTANCE.isTicketCommand().set(false);
        ProjectUtil.INSTANCE.isTicketSchemeApp().set(true);
        ProjectUtil.INSTANCE.isAudit().set(true);
        // Drops the promoted app that the banner test adds.
        ProjectUtil.INSTANCE.getPopularizeList().clear();
        // Restores the default section that layoutAndFunctionSavedAfterRewardVideo changes to
        // 谣言辟谣; that test's first title check expects 高级搜索.
        SearchManager.INSTANCE.getDefaultSearchFunc().set("高级搜索");
    }

    /**
     * Builds the activity the intent names and fully sets it up (create, start, resume, visible).
     * The class comes from the intent's component, so an intent captured from a shadow can be
     * replayed. The cast is unchecked, so the caller's T must match that component, or a
     * ClassCastException surfaces at the call site.
     */
    private <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the app (MainActivity) on the given Bmob tables and picks 设置 in its toolbar. */
    private SettingActivity openSettings(String... tables) throws Exception {
        // Seeds the tables the app will query. With no arguments there are no rows, which is the
        // form the share test later uses for "no row at all".
        TestSupport.bmobTables(tables);
        // Set before launch because MainActivity reads the first-open flag while it starts.
        GuideActivity.Companion.isFirstOpenApp().set(false);
        main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Lets startup work run first. The loop on the next line then drains every activity
        // started during launch, including the splash screen, so that the intent read after the
        // menu click is the settings screen's.
        TestSupport.idleFor(200);
        while (shadowOf(main).getNextStartedActivity() != null) ; // the splash screen
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        // The toolbar action only queues the SettingActivity intent. next takes that intent and
        // open builds the activity from it.
        return open(next(main));
    }

    /**
     * Takes the next intent the activity started, or null if none is queued. Each call consumes
     * one intent, so a test reads it right after the click that started it.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * getBinding returns a general binding type, so it is cast to the settings screen's generated
     * binding.
     */
    private static ActivitySettingBinding binding(SettingActivity activity) {
        return (ActivitySettingBinding) activity.getBinding();
    }

    /**
     * The most recently shown dialog as an AppCompat AlertDialog. Tests call this again after each
     * click, because a click may show a new dialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Uses each item's String.valueOf, so map items read as their toString, for example
     * {text=pdf}. The list assertions compare that form.
     */
    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(String.valueOf(list.getAdapter().getItem(i)));
        return items;
    }

    /**
     * Depth-first concatenation of the text of every TextView under view, each followed by a
     * newline. Views that are neither TextView nor ViewGroup add nothing. EditTexts and Buttons
     * count as TextViews, so their text is included in the contains checks.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /**
     * The preference file that the saved settings are asserted against, opened with mode 0
     * (private).
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.elvador.searchtool", 0);
    }

    /** Past the click wrappers' 500 ms guard. */
    private static void later() {
        // 600 ms of main-looper clock leaves a 100 ms margin over the guard, so a second click on
        // the same view is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheBannerShows() throws Exception {
        SettingActivity settings = openSettings();
        ActivitySettingBinding binding = binding(settings);
        String rows = texts(binding.getRoot());
        // Each row title must appear somewhere in the screen's text. The whole text is the failure
        // message, so a miss shows every row that is there.
        for (String title : new String[] {"功能布局", "自定义站点", "文件格式", "服务协议", "隐私策略", "分享应用", "检查更新"}) assertTrue(rows, rows.contains(title));
        binding.layoutMainTab.getRoot().performClick();
        assertEquals(LayoutFuncActivity.class.getName(), next(settings).getComponent().getClassName());
        binding.layoutSite.getRoot().performClick();
        assertEquals(AppointSiteActivity.class.getName(), next(settings).getComponent().getClassName());
        binding.layoutFiletype.getRoot().performClick();
        assertEquals(FileTypeActivity.class.getName(), next(settings).getComponent().getClassName());
        binding.layoutServe.getRoot().performClick();
        Intent serve = next(settings);
        assertEquals(TreatyActivity.class.getName(), serve.getComponent().getClassName());
        // Both treaty rows open the same activity and are told apart by the isServeTreaty extra.
        assertTrue(serve.getBooleanExtra("isServeTreaty", false));
        binding.layoutPrivate.getRoot().performClick();
        // A default of true means this assertion fails if the private row leaves the extra out,
        // not only if it sets it to true.
        assertFalse(next(settings).getBooleanExtra("isServeTreaty", true));

        // in audit mode the banner container holds only the ad stand-in's banner, which stays empty
        TestSupport.idleFor(100);
        assertEquals(0, binding.rlAd.getChildCount());
        // with promotion on and an app not installed, one resume in five shows its card instead
        ProjectUtil.INSTANCE.isAudit().set(false);
        ProjectUtil.INSTANCE.isPopularize().set(true);
        ProjectUtil.INSTANCE.getPopularizeList().add(new AppPopularizeBean("https://dl.example.com/p.apk", "", "推广应用", "推广说明", "com.example.promo", true));
        // The settings screen's controller is the last one open created, so pausing and resuming
        // it reruns SettingActivity's resume logic, which picks the banner.
        ActivityController<?> controller = controllers.get(controllers.size() - 1);
        // The card shows on about one resume in five. Up to 200 cycles leave a chance of about
        // (4/5)^200, roughly 4e-20, that it never shows, and the loop stops as soon as the
        // container has a child.
        for (int i = 0; i < 200 && binding.rlAd.getChildCount() == 0; i++) {
            controller.pause().resume();
            TestSupport.idleFor(20);
        }
        // The card's text includes the promoted app's name.
        assertTrue(texts(binding.rlAd).contains("推广应用"));
    }

    @Test
    public void layoutAndFunctionSavedAfterRewardVideo() throws Exception {
        SettingActivity settings = openSettings();
        // Before any change, the first bottom tab is the search tab.
        assertEquals("搜索", String.valueOf(main.getViewBinding().bottomNavigationBar.getMenu().getItem(0).getTitle()));
        binding(settings).layoutMainTab.getRoot().performClick();
        // Its switch rows and their includes rebind on every frame (each pushes the value back to the other), so with
        // frames running by themselves the main looper never goes idle; here frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        LayoutFuncActivity layout = open(next(settings));
        ActivityLayoutFuncBinding binding = (ActivityLayoutFuncBinding) layout.getBinding();
        // With frames paused, 100 ms of clock runs the queued messages and the frames due in that
        // time, so the switches are bound before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<SwitchCompat> switches = new ArrayList<>();
        collectSwitches(binding.getRoot(), switches);
        // The switches are collected in layout order. The indices below depend on that order:
        // search tab first, platform app, then 口令.
        assertEquals(3, switches.size());
        assertTrue(switches.get(0).isChecked());  // search tab first
        assertTrue(switches.get(1).isChecked());  // open coupons in the platform app
        assertFalse(switches.get(2).isChecked()); // 口令 mode
        // The title still shows 高级搜索 because tearDown restores the default section after each
        // test.
        assertEquals("搜索板块默认: 高级搜索", binding.layoutSearchType.getTitle());

        binding.layoutSearchType.getRoot().performClick();
        // Item 2 of the section picker is 谣言辟谣, as the next assertion confirms.
        shadowOf(dialog().getListView()).performItemClick(2);
        assertEquals("搜索板块默认: 谣言辟谣", binding.layoutSearchType.getTitle());
        switches.get(0).performClick();
        // Turns the search-tab switch off and 口令 on. The middle switch stays on, which is why
        // ticket_scheme_app is saved as true below.
        switches.get(2).performClick();

        // Makes the reward grant at once, so the confirm button in the next dialog leads straight
        // to saving.
        AdHelperReward.testGrantReward = true;
        binding.btSetting.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen finishes itself after saving. framesUntil is needed because frames only run
        // as the clock is moved.
        framesUntil(layout::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // saved for the next start, and the bottom tabs now start with 领券
        assertFalse(prefs().getBoolean("main_tab", true));
        assertTrue(prefs().getBoolean("ticket_command", false));
        assertTrue(prefs().getBoolean("ticket_scheme_app", false));
        assertEquals("谣言辟谣", prefs().getString("default_search_func", null));
        // The bottom bar of the still-running MainActivity is rebuilt later, so the test waits for
        // its first tab title to become 领券.
        TestSupport.waitUntil(() -> "领券".contentEquals(main.getViewBinding().bottomNavigationBar.getMenu().getItem(0).getTitle()));
    }

    /**
     * Moves the clock a frame at a time until the condition holds: while the layout screen is open frames run only so,
     * and a shown dialog holds back the main looper's messages (its buttons' too) until its first frame.
     */
    private static void framesUntil(BooleanSupplier condition) {
        // At most 500 steps of 16 ms, about one frame each and 8 s of clock in all, before the
        // final assert. A condition that never holds therefore fails the test instead of looping
        // forever.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first, so the list order follows the layout order.
     */
    private static void collectSwitches(View view, List<SwitchCompat> switches) {
        if (view instanceof SwitchCompat) switches.add((SwitchCompat) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSwitches(((ViewGroup) view).getChildAt(i), switches);
    }

    /**
     * Reaches the running MainActivity's 高级搜索 tab through SearchManager's fragment map, so a test
     * can click that tab's rows without switching tabs.
     */
    private FragmentTabConfigBinding advancedSearch() {
        return ((TabConfigFragment) SearchManager.INSTANCE.getTabFragmentMap().get("高级搜索")).getBinding();
    }

    @Test
    public void customSitesAddedAfterRewardListedOfferedAndDeleted() throws Exception {
        SettingActivity settings = openSettings();
        binding(settings).layoutSite.getRoot().performClick();
        AppointSiteActivity sites = open(next(settings));
        ActivityAppointSiteBinding binding = (ActivityAppointSiteBinding) sites.getBinding();
        assertEquals(View.GONE, binding.cvSite.getVisibility()); // the one stored entry is not listed

        binding.etSiteName.setText("开源中国");
        binding.etSiteAddress.setText("oschina.net");
        AdHelperReward.testGrantReward = true;
        binding.btAdd.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> binding.cvSite.getVisibility() == View.VISIBLE);
        // The adapter holds maps, hence the {text=...} form. The stored entry joins name and
        // address with a hyphen.
        assertEquals(List.of("{text=开源中国-oschina.net}"), items(binding.listView));
        // The name field is emptied after a successful add.
        assertEquals("", binding.etSiteName.getText().toString());
        assertTrue(prefs().getStringSet("site_array", null).contains("开源中国-oschina.net"));

        // the advanced search's site row offers it
        advancedSearch().layoutSite.getRoot().performClick();
        assertTrue(items(dialog().getListView()).contains("开源中国-oschina.net"));
        // Closes the picker so the next dialog() call returns the delete confirmation, not this
        // picker.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Clicking the list row asks for confirmation, and the positive button deletes the entry.
        shadowOf(binding.listView).performItemClick(0);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> binding.cvSite.getVisibility() == View.GONE);
        // The entry is gone from both the in-memory list and the stored set.
        assertFalse(ProjectUtil.INSTANCE.getSites().contains("开源中国-oschina.net"));
        assertFalse(prefs().getStringSet("site_array", null).contains("开源中国-oschina.net"));
    }

    @Test
    public void fileTypesAddedAfterRewardListedOfferedAndDeleted() throws Exception {
        SettingActivity settings = openSettings();
        binding(settings).layoutFiletype.getRoot().performClick();
        FileTypeActivity types = open(next(settings));
        ActivityFiletypeBinding binding = (ActivityFiletypeBinding) types.getBinding();
        // No file types are listed before one is added.
        assertEquals(View.GONE, binding.cvFileType.getVisibility());

        binding.etFileType.setText("pdf");
        AdHelperReward.testGrantReward = true;
        binding.btAdd.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> binding.cvFileType.getVisibility() == View.VISIBLE);
        assertEquals(List.of("{text=pdf}"), items(binding.listView));
        assertTrue(prefs().getStringSet("file_type_array", null).contains("pdf"));

        // the file-type row and (after its day unlock) the contains row offer it
        advancedSearch().layoutFiletype.getRoot().performClick();
        assertTrue(items(dialog().getListView()).contains("pdf"));
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        advancedSearch().layoutContains.getRoot().performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 解锁
        // For a while the latest dialog is still the unlock dialog, which has no list view, so the
        // check guards against null until the picker appears.
        TestSupport.waitUntil(() -> dialog().getListView() != null && items(dialog().getListView()).contains("pdf"));

        shadowOf(binding.listView).performItemClick(0);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> binding.cvFileType.getVisibility() == View.GONE);
        // After deletion the stored set no longer holds the type.
        assertFalse(prefs().getStringSet("file_type_array", null).contains("pdf"));
    }

    @Test
    public void treatyPagesFromAssetsSwitchByMenu() throws Exception {
        SettingActivity settings = openSettings();
        binding(settings).layoutServe.getRoot().performClick();
        TreatyActivity treaty = open(next(settings));
        // Lets the page load its text before the title and content are read.
        TestSupport.idleFor(100);
        Toolbar toolbar = treaty.findViewById(R.id.toolbar);
        assertEquals("服务协议", String.valueOf(toolbar.getTitle()));
        assertTrue(texts(treaty.getWindow().getDecorView()).contains("搜索工具服务协议"));
        // The toolbar shows one item at a time, and that item switches to the other page.
        MenuItem other = visibleItem(toolbar);
        assertEquals("隐私协议", String.valueOf(other.getTitle()));
        // Calls the activity's handler directly instead of going through the menu view.
        treaty.onOptionsItemSelected(other);
        TestSupport.idleFor(100);
        assertEquals("隐私策略", String.valueOf(toolbar.getTitle()));
        assertTrue(texts(treaty.getWindow().getDecorView()).contains("搜索工具隐私策略"));
        assertFalse(texts(treaty.getWindow().getDecorView()).contains("搜索工具服务协议"));
        // After the switch, the visible item offers the page that was shown before.
        assertEquals("服务协议", String.valueOf(visibleItem(toolbar).getTitle()));
    }

    /**
     * Fails if more than one item is visible, and returns null when none is.
     */
    private static MenuItem visibleItem(Toolbar toolbar) {
        MenuItem visible = null;
        for (int i = 0; i < toolbar.getMenu().size(); i++) if (toolbar.getMenu().getItem(i).isVisible()) {
            assertNull(visible);
            visible = toolbar.getMenu().getItem(i);
        }
        return visible;
    }

    @Test
    public void shareOpensChooserWithTheVersionLink() throws Exception {
        SettingActivity settings = openSettings("AppVersion",
                "[{\"objectId\":\"6d80031b51\",\"android_url\":\"\",\"path\":{\"__type\":\"File\",\"url\":\"https://dl.example.com/searchtool.apk\"}}]");
        binding(settings).layoutShare.getRoot().performClick();
        // A one-element array, because the lambda cannot assign a local. It keeps the intent taken
        // inside waitUntil, since next consumes that intent.
        Intent[] chooser = new Intent[1];
        TestSupport.waitUntil(() -> (chooser[0] = next(settings)) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the actual send intent.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the row's file url, because android_url is empty, followed by a fixed
        // note.
        assertEquals("https://dl.example.com/searchtool.apk\n(微信等平台无法打开，需要复制链接到浏览器打开)", send.getStringExtra(Intent.EXTRA_TEXT));

        // a row without a link, and no row at all, show 分享失败
        TestSupport.bmobTables("AppVersion", "[{\"objectId\":\"6d80031b51\",\"android_url\":\"\"}]");
        // Waits past the click guard so the second click on the share row is handled.
        later();
        binding(settings).layoutShare.getRoot().performClick();
        TestSupport.waitUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // No chooser is started when sharing fails.
        assertNull(next(settings));
        TestSupport.bmobTables();
        // Clears the earlier toast so the wait below can only pass on a new 分享失败.
        ShadowToast.reset();
        later();
        binding(settings).layoutShare.getRoot().performClick();
        TestSupport.waitUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareErrorShowsTheMessageForItsCode() throws Exception {
        SettingActivity settings = openSettings();
        // Calls the listener directly with a null result and an error, so no table lookup takes
        // place.
        VersionQueryListener listener = new VersionQueryListener(ShareErrorHandler.INSTANCE, settings);
        listener.done(null, new BmobException(9016, "no network"));
        assertEquals("无网络连接，请检查您的网络", ShadowToast.getTextOfLatestToast());
        listener.done(null, new BmobException(9010, "timeout"));
        assertEquals("网络超时", ShadowToast.getTextOfLatestToast());
        listener.done(null, new BmobException(9019, "format"));
        assertEquals("手机号码、邮箱地址或验证码格式不正确", ShadowToast.getTextOfLatestToast());
        // Code 101, which is not one of the three codes above, gets the generic 分享失败.
        listener.done(null, new BmobException(101, "object not found"));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion can only pass if invoke itself shows the toast.
        ShadowToast.reset();
        ShareErrorHandler.INSTANCE.invoke(new IllegalStateException());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionCheckAtStartAndFromTheVersionRow() throws Exception {
        // The messages logged under the BmobUpdateAgent tag; each version check adds one message.
        java.util.function.Supplier<List<String>> reports = () -> ShadowLog.getLogsForTag("BmobUpdateAgent").stream()
                .map(log -> log.msg).collect(java.util.stream.Collectors.toList());
        SettingActivity settings = openSettings("AppVersion",
                "[{\"objectId\":\"6d80031b51\",\"version_i\":1,\"android_url\":\"https://dl.example.com/v1.apk\"},"
                        + "{\"objectId\":\"7e91142c62\",\"version_i\":7,\"android_url\":\"https://dl.example.com/v7.apk\"}]");
        TestSupport.waitUntil(() -> reports.get().size() == 1); // MainActivity's check at start
        binding(settings).layoutVersion.getRoot().performClick();
        TestSupport.waitUntil(() -> reports.get().size() == 2);
        // Of the two rows, the one with the higher version_i, 7, is reported together with its
        // android_url.
        assertEquals("stand-in: update 7 https://dl.example.com/v7.apk", reports.get().get(1));
    }

    @Test
    public void withoutRewardNothingIsSaved() throws Exception {
        // The three intents are captured first and the screens are opened one by one afterwards,
        // so each next call reads the intent of the click just made.
        SettingActivity settings = openSettings();
        binding(settings).layoutMainTab.getRoot().performClick();
        Intent layoutIntent = next(settings);
        binding(settings).layoutSite.getRoot().performClick();
        Intent sitesIntent = next(settings);
        binding(settings).layoutFiletype.getRoot().performClick();
        Intent typesIntent = next(settings);

        // AdHelperReward.testGrantReward is left false here, so the reward is not granted and each
        // save path below should fail.
        ActivityAppointSiteBinding sites = (ActivityAppointSiteBinding) ((AppointSiteActivity) open(sitesIntent)).getBinding();
        sites.etSiteName.setText("开源中国");
        sites.etSiteAddress.setText("oschina.net");
        sites.btAdd.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        // Only the one entry stored by default remains.
        assertEquals(1, ProjectUtil.INSTANCE.getSites().size());
        // Nothing was ever written under site_array.
        assertFalse(prefs().contains("site_array"));
        assertEquals(View.GONE, sites.cvSite.getVisibility());

        ShadowToast.reset();
        ActivityFiletypeBinding types = (ActivityFiletypeBinding) ((FileTypeActivity) open(typesIntent)).getBinding();
        types.etFileType.setText("pdf");
        types.btAdd.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ProjectUtil.INSTANCE.getFileTypes().contains("pdf"));
        assertFalse(prefs().contains("file_type_array"));

        ShadowToast.reset();
        ShadowChoreographer.setPaused(true); // see layoutAndFunctionSavedAfterRewardVideo
        LayoutFuncActivity layout = open(layoutIntent);
        ActivityLayoutFuncBinding layoutBinding = (ActivityLayoutFuncBinding) layout.getBinding();
        List<SwitchCompat> switches = new ArrayList<>();
        collectSwitches(layoutBinding.getRoot(), switches);
        switches.get(0).performClick();
        layoutBinding.btSetting.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The failure toast appears only after frames have run. The screen stays open, and the
        // flag and preference keep their defaults.
        framesUntil(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(layout.isFinishing());
        assertTrue(ProjectUtil.INSTANCE.isSearchMainTab().get());
        assertFalse(prefs().contains("main_tab"));
    }

    @Test
    public void emptyFieldsShowErrors() throws Exception {
        SettingActivity settings = openSettings();
        binding(settings).layoutSite.getRoot().performClick();
        ActivityAppointSiteBinding sites = (ActivityAppointSiteBinding) ((AppointSiteActivity) open(next(settings))).getBinding();
        // Clicked with the name empty: the error is set on the field and no confirmation dialog is
        // shown.
        sites.btAdd.performClick();
        assertEquals("请输入站点名称", String.valueOf(sites.etSiteName.getError()));
        assertNull(ShadowDialog.getLatestDialog());
        sites.etSiteName.setText("开源中国");
        // Past the click guard, so the second click on the same button counts.
        later();
        sites.btAdd.performClick();
        assertEquals("请输入站点地址", String.valueOf(sites.etSiteAddress.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        // The settings screen is still alive under the sites screen, so its row can be clicked
        // again.
        binding(settings).layoutFiletype.getRoot().performClick();
        ActivityFiletypeBinding types = (ActivityFiletypeBinding) ((FileTypeActivity) open(next(settings))).getBinding();
        types.btAdd.performClick();
        assertEquals("请输入文件格式", String.valueOf(types.etFileType.getError()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
