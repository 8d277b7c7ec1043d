/*
 * Links a ViewPager2 and a TabLayout in both directions. The adapter serves the given fragment
 * instances by position, ViewPagerTabListener receives tab selections, and a page callback selects
 * the tab at the same index as the new page.
 */
package com.elvador.core.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.coroutine.ViewPagerTabListener
import com.google.android.material.tabs.TabLayout

/**
 * Pages show the fragments in order and stay linked with the tabs. Without titles the layout's own
 * tabs are kept.
 */
fun ViewPager2.bindFragments(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    fragments: List<Fragment>,
    tabLayout: TabLayout,
    userInputEnabled: Boolean,
    tabTitles: List<String>? = null
) {
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = fragments.size

        // Returns the instance from the list each time, not a new fragment per call.
        override fun createFragment(position: Int) = fragments[position]
    }
    isUserInputEnabled = userInputEnabled
    // Titles replace every existing tab. With null, the layout's own tabs stay and must match the
    // pages one to one by index.
    if (tabTitles != null) {
        tabLayout.removeAllTabs()
        tabTitles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
    }
    // Each call adds another tab listener and page callback; this function removes none of them.
    tabLayout.addOnTabSelectedListener(ViewPagerTabListener(this))
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabLayout.selectTab(tabLayout.getTabAt(position))
        }
    })
}
