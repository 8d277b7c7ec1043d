/*
 * Robolectric tests of the 综合搜索 section's shortcut grid. They check how many items it holds with
 * and without audit mode, and how titles and shortcuts span the grid. They also check how a tap
 * builds a view intent from the site address, the keyword and a suffix. open() seeds empty cloud
 * tables, sets the audit flag before the tab is built, idles one frame and returns the section's
 * binding. item() reads a position from the adapter's own list, where titles and shortcuts are
 * mixed.
 */
package com.elvador.searchtool.fragment;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elvador.core.adapter.DataBindAdapter;
import com.elvador.searchtool.TestSupport;
import com.elvador.searchtool.databinding.FragmentTabMajorBinding;
import com.elvador.searchtool.utils.ProjectUtil;
import com.elvador.searchtool.viewmodel.ItemMajorSearchModel;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 综合搜索 (TabMajorFragment): the grid of site shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class SiteShortcutsTest {

    private SearchTab tab;

    @After
    public void close() {
        if (tab != null) tab.close();
    }

    private FragmentTabMajorBinding open(boolean audit) throws Exception {
        TestSupport.bmobTables(); // no app-init row: the saved audit flag stays
        ProjectUtil.INSTANCE.isAudit().set(audit);
        tab = new SearchTab("综合搜索");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the grid lays out
        return SearchTab.<TabMajorFragment>section("综合搜索").getBinding();
    }

    private static Object item(RecyclerView grid, int position) {
        return ((DataBindAdapter) grid.getAdapter()).getItems().get(position);
    }

    @Test
    public void shortcutOpensUrlKeywordAndSuffix() throws Exception {
        FragmentTabMajorBinding binding = open(false);
        RecyclerView grid = binding.recyclerView;
        // 59 items with audit off; the audit test expects 54, five fewer, with 生活搜索 as the first
        // title.
        assertEquals(59, grid.getAdapter().getItemCount());
        assertEquals("资源搜索", ((ItemMajorSearchModel.ItemMajorTitleModel) item(grid, 0)).getTitle());
        assertEquals("茶杯狐", ((ItemMajorSearchModel) item(grid, 1)).getText());
        // titles take the whole row, shortcuts half of it
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Span size 2 for a title row and 1 for a shortcut, so two shortcuts share a row.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));

        binding.etKeyword.setText("cat");
        assertEquals("周公解梦", ((ItemMajorSearchModel) item(grid, 6)).getText());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test scrolls there and idles a frame before tapping.
        grid.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent view = shadowOf(tab.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The keyword sits between the site prefix and the __jiemeng/ suffix.
        assertEquals("https://jiemeng.bmcx.com/cat__jiemeng/", view.getDataString());
        // reserved characters stay part of the keyword
        binding.etKeyword.setText("c#");
        // 600 ms pass before the same row is tapped again, longer than the 500 ms click wrapper
        // noted in RumourTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        // # is encoded as %23, which keeps it in the path instead of starting a URL fragment.
        assertEquals("https://jiemeng.bmcx.com/c%23__jiemeng/", shadowOf(tab.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void auditHidesTheResourceSectionAndAnEmptyKeywordOpensNothing() throws Exception {
        FragmentTabMajorBinding binding = open(true);
        RecyclerView grid = binding.recyclerView;
        assertEquals(54, grid.getAdapter().getItemCount());
        assertEquals("生活搜索", ((ItemMajorSearchModel.ItemMajorTitleModel) item(grid, 0)).getTitle());

        binding.etKeyword.setText(""); // the section is kept for the process: it shows an earlier test's keyword again
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // An empty keyword sets this error on the field and starts no activity.
        assertEquals("请输入搜索关键词", binding.etKeyword.getError().toString());
        assertNull(shadowOf(tab.activity).getNextStartedActivity());
    }
}
