/*
 * Robolectric tests of what happens when the user comes back to MainActivity, with the app's
 * classes reading Robolectric's clock. Each test starts from launch(), which moves the clock two
 * hours on, opens MainActivity as a later run and takes its splash start. toBackgroundAndBack
 * fakes a trip home by marking the process cached while pausing and stopping, then foreground
 * before restarting. watchVideoForPause drives the pause dialog, and grantedPause wraps it with
 * the reward hook on so the video counts. The tests cover the splash on return or unlock, the
 * 20-minute pause that hides the toolbar item, and the double-back exit.
 */
package com.elvador.searchtool.start;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.SplashActivity;
import com.elvador.searchtool.utils.ProjectUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ifmvo.togetherad.core.helper.AdHelperReward;
import java.time.Duration;
import java.util.Collections;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5 (switch-back splash, the reward-gated 20-minute pause) and the double-back exit. The app's own classes are
 * instrumented so their System.currentTimeMillis() follows Robolectric's clock, which the tests move.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.elvador.searchtool")
public class SwitchBackAdTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Kept to drive the activity's lifecycle in toBackgroundAndBack.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Before
    public void launch() throws Exception {
        // the clock starts near 0 in each test: move it to a device's hour, past any pause left by an earlier test
        idle(Duration.ofHours(2));
        TestSupport.bmobTables();
        controller = screens.launch(false);
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the launch's splash intent, so later assertStarted calls see only starts caused by
        // the test itself.
        assertStarted(SplashActivity.class);
    }

    private void assertStarted(Class<?> activity) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Home, then back to the app 2 s later. */
    private void toBackgroundAndBack() {
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // Registers one process for this app with the shadow ActivityManager. The same object is
        // changed below, so it reads cached while stopped and foreground again on restart.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                main.getApplicationInfo().processName, android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        controller.pause().stop();
        // Two seconds pass in the background before the return.
        idle(Duration.ofSeconds(2));
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MenuItem pauseItem() {
        // Read from the toolbar's menu so its visibility reflects the current pause state.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_ad);
    }

    /** The toolbar's pause item: its dialog's 看视频 asks the reward ad stand-in for a video. */
    private void watchVideoForPause() {
        shadowOf(main).clickMenuItem(R.id.action_ad);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must be 看视频 before it is tapped.
        assertEquals("看视频", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grantedPause() {
        // A static hook on AdHelperReward, reset in finally so a failing call cannot leave the
        // reward on for later tests.
        AdHelperReward.testGrantReward = true;
        try {
            watchVideoForPause();
        } finally {
            AdHelperReward.testGrantReward = false;
        }
    }

    @Test
    public void returningOrUnlockingOpensTheSplashAndThePauseNeedsAGrantedVideo() {
        toBackgroundAndBack();
        assertStarted(SplashActivity.class);

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Screen off followed by user present counts as an unlock, which also starts the splash.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(SplashActivity.class);

        // no video fills: nothing is paused
        assertTrue(pauseItem().isVisible());
        watchVideoForPause();
        // Without a granted reward the pause flag stays false and the item stays visible.
        assertFalse(ProjectUtil.INSTANCE.isSuspendInterAd().get());
        assertTrue(pauseItem().isVisible());
        idle(Duration.ofSeconds(2));
        toBackgroundAndBack();
        assertStarted(SplashActivity.class);

        grantedPause();
        idle(Duration.ofSeconds(1));
        assertTrue(ProjectUtil.INSTANCE.isSuspendInterAd().get());
        assertFalse(pauseItem().isVisible());
        toBackgroundAndBack();
        // While the pause holds, a return starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePauseEndsAfterTwentyMinutes() {
        grantedPause();
        idle(Duration.ofMinutes(20).minusSeconds(3)); // the return below takes 2 s more
        // At 20 min minus 3 s the pause still holds; the return brings the clock to 20 min minus 1
        // s.
        assertTrue(ProjectUtil.INSTANCE.isSuspendInterAd().get());
        toBackgroundAndBack();
        assertNull(shadowOf(main).getNextStartedActivity());

        idle(Duration.ofSeconds(2));
        // Two more seconds reach 20 min plus 1 s, past the end, so the flag has cleared.
        assertFalse(ProjectUtil.INSTANCE.isSuspendInterAd().get());
        toBackgroundAndBack();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // when that splash closes, the pause item is back
        screens.open(SplashActivity.class, splash);
        // Opening the splash and idling lets it close, after which the pause item shows again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pauseItem().isVisible());
    }

    @Test
    public void backTwiceWithinOneSecondExits() {
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationBar);
        // off the home tab, back returns to it
        tabs.setSelectedItemId(1);
        main.onBackPressed();
        assertEquals(0, tabs.getSelectedItemId());
        assertFalse(main.isFinishing());

        // The first back on the home tab only shows the toast and opens the one-second window.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // 1001 ms is just past the one-second window.
        idle(Duration.ofMillis(1001));
        main.onBackPressed(); // too late: asks again
        assertFalse(main.isFinishing());
        idle(Duration.ofMillis(500)); // well inside the second: other threads may move the shared clock a little too
        main.onBackPressed();
        // A second back inside the window finishes the activity.
        assertTrue(main.isFinishing());
    }
}
