/*
 * Hosts one child fragment per search tab in a single container and lets the toolbar menu switch
 * between them. initListener adds a fragment for each name in SearchManager.tabNames. It keeps
 * only the default tab shown and resumed, holds the rest hidden at STARTED, and queues one menu
 * item per tab in a shared group. initData listens on the event bus: one event drops tabs from the
 * maps, the menu and tabNames, and another moves the highlight and the visible fragment to the
 * picked tab. Both observers read the maps and selectedTabName that initListener fills.
 */
package com.elvador.searchtool.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import com.elvador.core.base.BaseBindFragment
import com.elvador.searchtool.MainActivity
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.FragmentTabSearchBinding
import com.elvador.searchtool.utils.SearchManager
import com.jeremyliao.liveeventbus.LiveEventBus

class TabSearchFragment : BaseBindFragment<FragmentTabSearchBinding>() {

    /**
     * Builder of the tab title currently highlighted, kept so the next switch can recolor it
     * yellow.
     */
    private var selectedTitle: SpannableStringBuilder? = null

    /**
     * Name of the shown tab; initListener seeds it from defaultSearchFunc and highlightTitle
     * overwrites it on each selection.
     */
    private var selectedTabName: String = ""

    /**
     * Tab name to the view id of its toolbar menu item, needed to remove that item later.
     */
    private val menuIdMap: MutableMap<String, Int> by lazy { mutableMapOf() }

    /**
     * Tab name to its child fragment; names dropped by the hide event leave this map, but their
     * fragments stay in the child fragment manager, hidden.
     */
    private val fragmentMap: MutableMap<String, Fragment> by lazy { mutableMapOf() }

    override fun initListener() {
        selectedTabName = "${SearchManager.defaultSearchFunc.get()}"
        SearchManager.tabNames.map {
            SpannableStringBuilder(it)
        }.forEach { tabTitle ->
            val index = if (selectedTabName == "$tabTitle") 0 else null
            // Throws if a name in tabNames has no entry in SearchManager.tabFragmentMap.
            val fragment = SearchManager.tabFragmentMap[tabTitle.toString()]!!
            // The tag is the fragment's class simple name, so two tabs backed by the same class
            // share a tag.
            childFragmentManager.commit {
                add(R.id.flContainer, fragment, fragment.javaClass.simpleName)
                index?.let {
                    if (it == 0) {
                        show(fragment)
                        setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    } else {
                        hide(fragment)
                        setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    }
                }
                if (index == null) {
                    hide(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
            // Generated ids do not clash with resource ids, so these items cannot collide with ids
            // from the activity's own menu.
            val id = View.generateViewId()
            menuIdMap[tabTitle.toString()] = id
            fragmentMap[tabTitle.toString()] = fragment
            // AppCompat clears the toolbar menu when it first fills it (a task setSupportActionBar
            // queued on the toolbar), so the item is added through the toolbar's queue after that.
            // MainActivity.refreshMenu has run by then: the item is shown only while this tab is.
            toolbar.post { toolbarMenu.add(searchMenuGroup, id, 0, tabTitle).isVisible = !isHidden }
            // Runs before the queued add executes, so the item is created from a title that
            // already carries its color span; for the default tab this also sets selectedTitle.
            highlightTitle(tabTitle, selectedTabName == "$tabTitle")
        }
    }

    override fun initData() {
        // Drops the tabs named in the event, except the one currently selected
        LiveEventBus.get<Any>("notify_hide_menu_item").observe(this) {
            if (it is ArrayList<*>) {
                (it as ArrayList<String>).forEach { name ->
                    if (name != selectedTabName) {
                        // The fallback -1 matches no item, so an unknown name makes the later
                        // removeItem do nothing.
                        val removeMenuId = menuIdMap.remove(name) ?: -1
                        fragmentMap.remove(name)
                        // Same queue as the add, so an early event still finds the item.
                        toolbar.post { toolbarMenu.removeItem(removeMenuId) }
                        // Dropping the name from tabNames keeps a later pass of initListener from
                        // recreating this tab.
                        SearchManager.tabNames.remove(name)
                    }
                }
            }
        }
        // Switches the visible fragment when another search tab is picked in the toolbar menu
        LiveEventBus.get<Any>(MainActivity.NOTIFY_MENU_ITEM_SELECTED).observe(this) {
            // Items from other groups and a re-pick of the shown tab are ignored, so choosing the
            // current tab commits nothing.
            if (it is MenuItem && it.groupId == searchMenuGroup && it.title.toString() != selectedTabName) {
                highlightTitle(selectedTitle, false)
                highlightTitle(it.title as SpannableStringBuilder, true)
                // highlightTitle has just set selectedTabName to the picked title, so this finds
                // the new tab; swapping these steps would show the old one.
                val showFragment = fragmentMap[selectedTabName]!!
                childFragmentManager.commit {
                    // Walks every child fragment, including those of dropped tabs, so all but the
                    // picked one end hidden and capped at STARTED.
                    childFragmentManager.fragments.forEach { fragment ->
                        if (fragment == showFragment) {
                            show(fragment)
                            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                        } else {
                            hide(fragment)
                            setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looked up on the host activity at each access; throws if that activity has no R.id.toolbar
     * view.
     */
    private val toolbar: Toolbar get() = getTargetActivity().findViewById<Toolbar>(R.id.toolbar)!!

    private val toolbarMenu: Menu get() = toolbar.menu

    /**
     * Adds a whole-length color span, colorOnPrimary when selected and yellow otherwise; a null
     * title gets no span. Selecting also records the title as the current tab.
     */
    private fun highlightTitle(title: SpannableStringBuilder?, selected: Boolean) {
        if (selected) {
            title?.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorOnPrimary)),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            selectedTitle = title
            selectedTabName = "$title"
        } else title?.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow)),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    companion object {
        /**
         * Generated once per process and shared by all instances; it marks this fragment's menu
         * items so the selection observer can tell them apart.
         */
        val searchMenuGroup: Int by lazy { View.generateViewId() }
    }
}
