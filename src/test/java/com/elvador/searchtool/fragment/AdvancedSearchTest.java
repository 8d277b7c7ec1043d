/*
 * Tests the 高级搜索 section of MainActivity's search tab through its FragmentTabConfigBinding. It
 * checks that options and the engine choice turn into the opened query urls, that an empty keyword
 * stops the search, and that unlock switches need a reward, with an unlock holding for the current
 * day. Each test calls open first, which sets up an empty Bmob folder and fetches the section's
 * binding. close resets AdHelperReward.testGrantReward, which some steps set to true, and closes
 * the tab. Dialogs are driven by pressing buttons on the newest dialog, and queued work runs only
 * when the main looper is idled.
 */
package com.elvador.searchtool.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.databinding.FragmentTabConfigBinding;
import com.elvador.searchtool.utils.SearchManager;
import com.ifmvo.togetherad.core.helper.AdHelperReward;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 高级搜索 (TabConfigFragment) as MainActivity's search tab shows it by default. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchTest {

    /**
     * The 百度 url for keyword cat with in-title on and the site baike.baidu.com chosen.
     */
    private static final String BAIDU = "https://m.baidu.com/s?word=cat&q5=1&q6=baike.baidu.com";
    /**
     * The same query for 必应, where in-title and the site are written into q itself.
     */
    private static final String BING = "https://cn.bing.com/search?q=cat+intitle:cat+site:baike.baidu.com&";

    private SearchTab tab;
    private MainActivity activity;
    private FragmentTabConfigBinding binding;

    private void open() throws Exception {
        // No names are given, so the tables folder is empty.
        TestSupport.bmobTables();
        tab = new SearchTab("高级搜索");
        activity = tab.activity;
        binding = SearchTab.<TabConfigFragment>section("高级搜索").getBinding();
    }

    @After
    public void close() {
        // A static flag, so leaving it true would grant rewards in the next test.
        AdHelperReward.testGrantReward = false;
        if (tab != null) tab.close();
    }

    /**
     * Runs what is queued now, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Past the 500 ms a click wrapper ignores repeats for. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the dialog's click handlers run before the next step.
        idle();
    }

    @Test
    public void optionsAndEnginesBuildTheQueryUrls() throws Exception {
        open();
        binding.etKeyword.setText("cat");
        binding.layoutInTitle.getRoot().performClick();
        binding.layoutSite.getRoot().performClick(); // site chooser: first saved site preselected
        press(DialogInterface.BUTTON_POSITIVE);

        // Child 1 is 必应; picking it deselects child 0, 百度.
        binding.llType.getChildAt(1).performClick(); // 必应
        assertFalse(SearchManager.INSTANCE.getSearchSources().get(0).select.get());
        assertTrue(SearchManager.INSTANCE.getSearchSources().get(1).select.get());
        binding.btSearch.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(BING, view.getDataString());

        // multi-engine: unlocked by a granted reward, then 百度 and 必应 picked
        AdHelperReward.testGrantReward = true;
        binding.layoutMultiSearch.getRoot().performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The engine list opens after the reward, not at once, so the test waits for it.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView engines = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        engines.performItemClick(null, 0, 0);
        engines.performItemClick(null, 1, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("同时搜索: [百度, 必应]", binding.layoutMultiSearch.getText());
        // Needed because a second tap within 500 ms of the first search would be ignored.
        later();
        binding.btSearch.performClick();
        HashSet<String> urls = new HashSet<>();
        // One intent per engine, collected in a set because their order isn't checked.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) urls.add(next.getDataString());
        assertEquals(new HashSet<>(Arrays.asList(BAIDU, BING)), urls);

        // reserved characters stay part of the keyword
        binding.etKeyword.setText("a&b #1+1%");
        later();
        binding.btSearch.performClick();
        urls.clear();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) urls.add(next.getDataString());
        // Form encoding: & becomes %26, space becomes +, # becomes %23, + becomes %2B and %
        // becomes %25.
        String keyword = "a%26b+%231%2B1%25";
        assertEquals(new HashSet<>(Arrays.asList(BAIDU.replace("cat", keyword), BING.replace("cat", keyword))), urls);
    }

    @Test
    public void emptyKeywordSetsTheFieldErrorAndOpensNothing() throws Exception {
        open();
        binding.etKeyword.setText(""); // the section is kept for the process: it shows an earlier test's keyword again
        binding.btSearch.performClick();
        assertEquals("请输入搜索关键词", binding.etKeyword.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unlockSwitchesNeedARewardAndTheUnlockHoldsForTheDay() throws Exception {
        open();
        // The app keeps its unlock dates in the preferences named after the package.
        android.content.SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // no reward (the ad stand-in fails): the switch falls back off and nothing is stored
        binding.layoutMovie.getRoot().performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil(() -> "解锁失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(binding.layoutMovie.sm.isChecked());
        // An empty string means no unlock is stored.
        assertEquals("", prefs.getString("movieDate", ""));
        // cancel: off as well
        binding.layoutMovie.getRoot().performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(binding.layoutMovie.sm.isChecked());

        // granted: on, and today's unlock is stored
        AdHelperReward.testGrantReward = true;
        binding.layoutMovie.getRoot().performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The dialog closes once the reward is granted.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(binding.layoutMovie.sm.isChecked());
        // The same yyyy-MM-dd form the app stores, in the default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs.getString("movieDate", ""));
        // the same day: off and on again asks nothing
        AdHelperReward.testGrantReward = false;
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        binding.layoutMovie.getRoot().performClick();
        // Two taps, off then on. With today's date stored no dialog appears, which the check shows
        // by the latest dialog still being the earlier one.
        binding.layoutMovie.getRoot().performClick();
        idle();
        assertTrue(binding.layoutMovie.sm.isChecked());
        assertSame(asked, ShadowDialog.getLatestDialog());
        // an unlock stored on another day asks again
        prefs.edit().putString("movieDate", "2000-01-01").commit();
        binding.layoutMovie.getRoot().performClick();
        binding.layoutMovie.getRoot().performClick();
        idle();
        // A new dialog that is showing means the unlock is asked for again.
        assertTrue(ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
    }
}
