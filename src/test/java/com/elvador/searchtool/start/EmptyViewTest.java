/*
 * Robolectric test that opens the rumour search screen against a local HTTP server holding one
 * result, and checks the empty view of two category pages. The category that has the result hides
 * its empty view, while one without results shows the empty text and an empty banner container. It
 * then turns on a promoted app in ProjectUtil's shared state and pauses and resumes the activity
 * until the banner holds a card. It checks the card's click toast and that pausing removes the
 * card. restore() stops the server and resets ProjectUtil so later tests start from its defaults.
 */
package com.elvador.searchtool.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.elvador.searchtool.R;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.activity.RumourSearchActivity;
import com.elvador.searchtool.bean.AppPopularizeBean;
import com.elvador.searchtool.databinding.FragmentChildTicketBinding;
import com.elvador.searchtool.databinding.LayoutEmptyBinding;
import com.elvador.searchtool.fragment.ChildRumourFragment;
import com.elvador.searchtool.utils.ProjectUtil;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a section with no results shows the empty view (text, banner container); one with results hides it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyViewTest {

    /**
     * Closes each activity opened through it after the test, newest first, skipping any already
     * destroyed.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Null if the test fails before starting it, hence the null check in restore().
     */
    private HttpServer server;

    @After
    public void restore() {
        if (server != null) server.stop(0);
        // ProjectUtil is a process-wide singleton, so the promoted app and flags set by the test
        // would leak into later tests unless put back here; audit returns to true.
        ProjectUtil.INSTANCE.getPopularizeList().clear();
        ProjectUtil.INSTANCE.isAudit().set(true);
    }

    /** The category's page, once its view exists. */
    private static FragmentChildTicketBinding page(RumourSearchActivity activity, String type) {
        // Scans all of the activity's fragments, not only the current page, because ViewPager2
        // keeps neighbouring pages. Returns null until the matching fragment's view exists, which
        // the waitUntil conditions rely on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChildRumourFragment && type.equals(((ChildRumourFragment) f).getType()) && f.getView() != null) {
                return ((ChildRumourFragment) f).getBinding();
            }
        }
        return null;
    }

    @Test
    public void emptySectionShowsTheEmptyViewWithItsBanner() throws Exception {
        // The only result has typeName 突发事件, so the 全部 page gets one item and 社会热点 gets none.
        server = TestSupport.server("{\"rumourSearch\": [{\"title\": \"某地大面积停电系谣言\", \"url\": \"https://www.piyao.org.cn/2024/t1/c.html\", \"typeName\": \"突发事件\"}]}");
        ActivityController<RumourSearchActivity> controller = screens.open(RumourSearchActivity.class,
                new Intent().putExtra("keyword", "停电"));
        RumourSearchActivity activity = controller.get();
        // 全部 has a result: the empty view stays hidden
        TestSupport.waitUntil(() -> page(activity, "全部") != null && page(activity, "全部").recyclerView.getAdapter() != null
                && page(activity, "全部").recyclerView.getAdapter().getItemCount() == 1);
        // Drains pending main-thread work so the loaded result has reached the empty view's
        // visibility before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page(activity, "全部").layoutEmpty.getRoot().getVisibility());

        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // Page index 2 creates the 社会热点 fragment, whose search finishes asynchronously, so the
        // test waits for the empty view instead of checking at once.
        TestSupport.waitUntil(() -> page(activity, "社会热点") != null
                && page(activity, "社会热点").layoutEmpty.getRoot().getVisibility() == View.VISIBLE);
        LayoutEmptyBinding empty = page(activity, "社会热点").layoutEmpty;
        // The empty text is built from the category name, the keyword and a fixed tail, each on
        // its own line.
        assertEquals("社会热点分类的\n停电\n无相关辟谣信息", empty.tvEmpty.getText().toString());
        assertEquals(0, empty.rlAd.getChildCount()); // the banner stand-in fills nothing

        // with a promoted app, each return to the screen shows its card in the banner about one time in five
        ProjectUtil.INSTANCE.isAudit().set(false);
        // Audit off, popularize on and one promoted app in the list is the state in which the
        // banner may pick a card.
        ProjectUtil.INSTANCE.isPopularize().set(true);
        ProjectUtil.INSTANCE.getPopularizeList().add(
                new AppPopularizeBean("https://apps.example/promoted.apk", "", "推广应用", "好用的应用", "com.example.promoted", true));
        // The card appears at random, about once in five resumes, so up to 80 pause/resume cycles
        // are tried, stopping at the first card. With p = 0.2 the chance of none in 80 tries is
        // 0.8^80, about 1.8e-8.
        for (int i = 0; i < 80 && empty.rlAd.getChildCount() == 0; i++) {
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, empty.rlAd.getChildCount());
        empty.rlAd.getChildAt(0).performClick();
        assertEquals("开始下载:推广应用", ShadowToast.getTextOfLatestToast());
        // Pausing clears the card, so each resume decides afresh.
        controller.pause();
        assertEquals(0, empty.rlAd.getChildCount());
    }
}
