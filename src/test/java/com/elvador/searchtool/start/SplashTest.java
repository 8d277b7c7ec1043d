/*
 * Robolectric test of the splash on a later launch. MainActivity is launched as a non-first run,
 * and its splash intent is followed once with no promoted app, when the splash closes as soon as
 * the looper idles. With a promoted app added to ProjectUtil, the same intent is replayed 100
 * times: launches without a card must finish with skip hidden, and launches with a card must stay
 * open with skip shown. The first three cards exercise skipping, the 5 s auto close and a tap that
 * starts a download. The card count must fall in a wide band around one in five.
 */
package com.elvador.searchtool.start;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.SplashActivity;
import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.utils.ProjectUtil;
import java.time.Duration;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the splash of a later launch: the ad stand-in (no fill, closes) or, about one in five, the promotion card. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public final Screens screens = new Screens();

    @After
    public void restore() {
        ProjectUtil.INSTANCE.getPopularizeList().clear();
        ProjectUtil.INSTANCE.isAudit().set(true);
    }

    /**
     * Advances the main looper's clock, running every task due within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashShowsTheAdOrAboutOneLaunchInFiveThePromotionCard() throws Exception {
        TestSupport.bmobTables();
        MainActivity main = screens.launch(false).get();
        // peek leaves the intent queued for follow() below, while this reference is kept to
        // rebuild the splash in the loop.
        Intent splashIntent = shadowOf(main).peekNextStartedActivity();
        // no promoted app: the splash ad is asked for; the stand-in fills nothing and the splash closes
        SplashActivity plain = screens.follow(main, SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(plain.isFinishing());

        ProjectUtil.INSTANCE.isAudit().set(false);
        ProjectUtil.INSTANCE.isPopularize().set(true);
        ProjectUtil.INSTANCE.getPopularizeList().add(
                new AppPopularizeBean("https://apps.example/promoted.apk", "", "推广应用", "好用的应用", "com.example.promoted", true));
        int cards = 0;
        // Each pass builds a fresh SplashActivity from the same intent, so the random choice is
        // made anew.
        for (int launch = 0; launch < 100; launch++) {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
            SplashActivity splash = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup card = splash.findViewById(R.id.rlSolitaire);
            View skip = splash.findViewById(R.id.tvSkip);
            if (card.getChildCount() == 0) {
                assertTrue(splash.isFinishing());
                assertEquals(View.GONE, skip.getVisibility());
            } else {
                cards++;
                // the card is shown instead of the ad, with a skip button
                assertEquals("推广应用", ((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(1)).getText().toString());
                assertFalse(splash.isFinishing());
                assertEquals(View.VISIBLE, skip.getVisibility());
                // The first card tests skip, the second the timed close, the third a tap; later
                // cards are only counted.
                if (cards == 1) {
                    skip.performClick();
                    assertTrue(splash.isFinishing());
                } else if (cards == 2) {
                    // 4.9 s leaves the splash open and 5.1 s in all closes it, so its timer is
                    // about 5 s.
                    idle(4900);
                    assertFalse(splash.isFinishing());
                    idle(200);
                    assertTrue(splash.isFinishing());
                } else if (cards == 3) {
                    // a tap on the card starts the download (the stand-in installs nothing) and keeps the splash open
                    card.getChildAt(0).performClick();
                    assertEquals("开始下载:推广应用", ShadowToast.getTextOfLatestToast());
                    // The download is seen only through the DownloadApk log entry naming the app.
                    assertTrue(ShadowLog.getLogsForTag("DownloadApk").get(0).msg.contains("推广应用"));
                    // 6 s is past the 5 s timer, so the tap must have stopped the auto close.
                    idle(6000);
                    assertFalse(splash.isFinishing());
                }
            }
            // These controllers are not in Screens, so each is closed here to avoid 100 live
            // activities.
            controller.close();
        }
        // With p = 0.2 over 100 launches the mean is 20 and the standard deviation 4, so 5 to 40
        // passes almost any run yet fails if the card never or nearly always shows.
        assertTrue("cards in 100 launches: " + cards, cards >= 5 && cards <= 40);

        // an installed promoted app is never offered
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promoted";
        shadowOf(main.getPackageManager()).installPackage(installed);
        // Once the package is installed, the only entry in the list is skipped and
        // pickNotInstalledApp returns null.
        assertNull(ProjectUtil.INSTANCE.pickNotInstalledApp());
    }
}
