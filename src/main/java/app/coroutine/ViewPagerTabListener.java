/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the pager to the page at the
 * same index, while reselecting or unselecting only checks the tab argument.
 */
package app.coroutine;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 切换tab时联动viewpager2
 */
public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

    public final ViewPager2 pager;

    public ViewPagerTabListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
	public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Tab index and page index are taken to be equal, so tab 2 opens page 2.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
	public void onTabReselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
	public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
