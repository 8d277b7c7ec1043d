/*
 * Robolectric tests for the suggestion list under the 高级搜索 section's keyword field, with a local
 * HTTP server returning canned data. open() starts the server and seeds the cloud tables before
 * building the tab. It then shrinks the display to mimic a raised soft keyboard and returns the
 * section's generated binding. type() enters a keyword, advances the main looper past the input
 * pause and waits until the list is bound or cleared. close() releases each test's tab and server,
 * even when open() stopped partway.
 */
package com.elvador.searchtool.fragment;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.databinding.FragmentTabConfigBindingImpl;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Baidu keyword suggestions under the keyword field (ProjectUtil.watchSearchInput → SearchManager.search). */
@RunWith(RobolectricTestRunner.class)
public class KeywordSuggestionsTest {

    /**
     * Canned response in which only the first two entries start with 天气; with that keyword the
     * test expects two rows filled and the third row view gone.
     */
    private static final String DATA = "{\"baiduSuggestions\": [\"天气预报\", \"天气预报一周\", \"百度翻译\"]}";

    private SearchTab tab;
    private HttpServer server;

    @After
    public void close() {
        // The null checks cover a test that failed before open() assigned these fields.
        if (tab != null) tab.close();
        if (server != null) server.stop(0);
    }

    private FragmentTabConfigBindingImpl open() throws Exception {
        server = TestSupport.server(DATA);
        TestSupport.bmobTables();
        tab = new SearchTab("高级搜索");
        // The soft keyboard up (the window's visible frame, here the display, ends 300 dp above the screen's bottom):
        // with it down the app clears the list on every layout.
        android.view.View root = tab.activity.getWindow().getDecorView();
        // Display height becomes the decor view's bottom minus 300 dp in pixels; for example a
        // bottom of 800 px at density 2 gives 800 - 600 = 200 px.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(root.getBottom() - (int) (300 * root.getResources().getDisplayMetrics().density));
        // Cast to the generated Impl class to reach its mboundView row fields.
        return (FragmentTabConfigBindingImpl) SearchTab.<TabConfigFragment>section("高级搜索").getBinding();
    }

    /** Types the keyword and lets the 300 ms input pause pass, then waits for the list to be bound. */
    private static void type(FragmentTabConfigBindingImpl binding, String keyword, boolean listed) throws Exception {
        binding.etKeyword.setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Comparing non-null with listed lets one wait serve both cases: a list appearing (true)
        // and a list being cleared (false).
        TestSupport.waitUntil(() -> (binding.getAssociates() != null) == listed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the rebind frame
    }

    @Test
    public void suggestionsShowWithTheKeywordInRedAndATapFillsTheField() throws Exception {
        FragmentTabConfigBindingImpl binding = open();
        type(binding, "天气", true);
        assertEquals(View.VISIBLE, binding.mboundView1.getVisibility());
        assertEquals("天气预报", binding.mboundView2.getText().toString());
        assertEquals("天气预报一周", binding.mboundView3.getText().toString());
        assertEquals(View.GONE, binding.mboundView4.getVisibility());
        Spanned first = (Spanned) binding.mboundView2.getText();
        ForegroundColorSpan red = first.getSpans(0, first.length(), ForegroundColorSpan.class)[0];
        // 0xFFFF0000 is opaque red, and the span must cover exactly the typed keyword inside the
        // first suggestion.
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals("天气", first.subSequence(first.getSpanStart(red), first.getSpanEnd(red)).toString());

        binding.mboundView3.performClick();
        assertEquals("天气预报一周", binding.etKeyword.getText().toString());
        // 6 is the length of the tapped suggestion, so the cursor sits at its end; the list is
        // then expected to be cleared.
        assertEquals(6, binding.etKeyword.getSelectionStart());
        assertNull(binding.getAssociates());
    }

    @Test
    public void aFailedRequestClearsTheList() throws Exception {
        FragmentTabConfigBindingImpl binding = open();
        type(binding, "天气", true);
        // Gives the first search time to settle before the server stops, so the request that fails
        // is the one for the new keyword.
        TestSupport.idleFor(200);
        server.stop(0);
        type(binding, "天气预", false);
        assertEquals(View.GONE, binding.mboundView1.getVisibility());
    }
}
