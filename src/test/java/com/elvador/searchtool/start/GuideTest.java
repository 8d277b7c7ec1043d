/*
 * Robolectric tests of the first-launch guide. openGuide launches MainActivity as a first run and
 * follows the GuideActivity intent it starts. The tests check the two-page pager, the dots and
 * enter button swapping visibility on the last page, and the help text that hides after 5 s. They
 * also check the agreement dialog: its neutral button opens the service treaty and keeps the
 * first-run flag, its positive one clears the flag and stores is_first false, and its negative one
 * finishes both activities. agreementDialog lets the enter button's click guard lapse before each
 * tap.
 */
package com.elvador.searchtool.start;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.elvador.searchtool.MainActivity;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.GuideActivity;
import com.elvador.searchtool.activity.TreatyActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the guide over MainActivity on first launch, its two pages, help text and the agreement dialog. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Closes the opened activities after each test, so the next MainActivity can add the search
     * fragments kept for the process.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Kept so the tests can check whether agreeing or declining finishes MainActivity beneath the
     * guide.
     */
    private MainActivity main;

    /** First launch: MainActivity opens the guide. */
    private GuideActivity openGuide() throws Exception {
        TestSupport.bmobTables();
        // true marks a first run, so MainActivity starts the guide rather than the splash.
        main = screens.launch(true).get();
        GuideActivity guide = screens.follow(main, GuideActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    private static AlertDialog agreementDialog(GuideActivity guide) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click guard
        guide.findViewById(R.id.btToMain).performClick();
        // Each call taps the button again and takes the newest dialog, so every caller gets a
        // fresh one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void guidePagesHelpTextAndAgreeing() throws Exception {
        GuideActivity guide = openGuide();
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        LinearLayout dots = guide.findViewById(R.id.llIndicator);
        View enter = guide.findViewById(R.id.btToMain);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, dots.getChildCount());
        assertEquals(View.VISIBLE, dots.getVisibility());
        // On the first page the dots show and the enter button is INVISIBLE, keeping its space
        // rather than being GONE.
        assertEquals(View.INVISIBLE, enter.getVisibility());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, dots.getVisibility());
        assertEquals(View.VISIBLE, enter.getVisibility());
        // page 2: its title shows the help text, which hides itself after 5 s
        View page = ((Fragment) guide.getSupportFragmentManager().findFragmentByTag("f1")).requireView();
        // Page 2 is found by tag f1, the tag FragmentStateAdapter gives item 1 under the default
        // item ids.
        TextView help = page.findViewById(R.id.tvHelp);
        page.findViewById(R.id.llTitle).performClick();
        assertEquals(View.VISIBLE, help.getVisibility());
        assertTrue(help.getText().toString().contains("优惠券"));
        // 4.9 s in, the text still shows; 0.2 s more makes 5.1 s, and it is gone, which brackets
        // the 5 s timer from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, help.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, help.getVisibility());

        // 前往查看协议 opens the service treaty and leaves the guide as it was
        agreementDialog(guide).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so later checks start from an
        // empty queue.
        Intent treaty = shadowOf(guide).getNextStartedActivity();
        assertEquals(TreatyActivity.class.getName(), treaty.getComponent().getClassName());
        assertTrue(treaty.getBooleanExtra("isServeTreaty", false));
        assertFalse(guide.isFinishing());
        // Viewing the treaty is not agreeing, so the first-run flag stays true.
        assertTrue(GuideActivity.Companion.isFirstOpenApp().get());

        // 同意 stores that the guide was seen and returns to MainActivity
        agreementDialog(guide).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        assertFalse(main.isFinishing());
        assertFalse(GuideActivity.Companion.isFirstOpenApp().get());
        // Agreeing writes is_first=false to the preferences file named after the package; the
        // read's default of true makes an unwritten key fail.
        assertFalse(main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).getBoolean("is_first", true));
    }

    @Test
    public void decliningTheAgreementClosesTheApp() throws Exception {
        GuideActivity guide = openGuide();
        ((ViewPager2) guide.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Declining finishes the guide and MainActivity too, closing the app, and leaves the
        // first-run flag set for the next launch.
        agreementDialog(guide).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(GuideActivity.Companion.isFirstOpenApp().get());
    }
}
