/*
 * A tab screen with two ways to look up goods and a paged ticket list below them. In keyword mode
 * the typed text or a tapped suggestion opens TicketSearchActivity. In command mode a pasted code
 * is sent to the platform picked by the radio buttons. initData sets up the list and starts the
 * first load, and initListener wires the views. The page field links the load-more listener to
 * onDataState, which replaces the list on page 1 and appends on later pages. The companion
 * functions let the editor action listener classes forward the keyboard's search key to the
 * matching button.
 */
package com.elvador.searchtool.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.utils.CommonUtils
import com.elvador.core.state.DataState
import app.fragment.task.TicketInfoConsumer
import app.fragment.task.TicketKeywordActionListener
import app.fragment.task.TicketCommandActionListener
import app.crawl.fetch.ClickListenerWrapper
import app.crawl.fetch.SearchUtils
import app.crawl.fetch.TicketPageLoader
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.addItems
import com.elvador.core.extension.launchCoroutine
import com.elvador.core.extension.setItems
import com.elvador.searchtool.MainActivity
import com.elvador.searchtool.R
import com.elvador.searchtool.activity.TicketSearchActivity
import com.elvador.searchtool.databinding.FragmentTabTicketBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TabTicketFragment : BaseBindFragment<FragmentTabTicketBinding>() {
  /**
   * Load-more raises this before each fetch. At 1 it means show the loading dialog and replace the
   * list instead of appending.
   */
  private var page = 1

  override fun initData() {
    binding.isCommand = ProjectUtil.instance.isTicketCommand.get()
    // page is still 1 here, so this first load shows the loading dialog and fills the list with
    // setItems.
    onDataState(DataState.DATA_ADDITIONAL)
    binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
      override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
      ) {
        // The override only returns the super result, so smooth scrolls to a position keep the
        // default timing.
        val linearSmoothScroller: LinearSmoothScroller =
          object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateTimeForScrolling(dx: Int): Int {
              return super.calculateTimeForScrolling(dx)
            }
          }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
      }
    }
  }

  override fun initListener() {
    LiveEventBus
      .get<Any>(MainActivity.NOTIFY_MENU_ITEM_SELECTED)
      .observe(this) { event ->
        if (event is MenuItem && event.itemId == R.id.menu_ticket) {
          // Picking the ticket menu item scrolls the list to the top, expands the app bar and
          // flips between keyword and command mode.
          binding.llRecommend.callOnClick()
          binding.isCommand = !binding.isCommand
        }
      }
    // page goes up before the load starts, so the first load-more fetches page 2 and appends it.
    binding.refreshLayout
      .setOnLoadMoreListener { refreshLayout: RefreshLayout ->
        page++
        onDataState(DataState.DATA_ADDITIONAL)
      }
    binding.llRecommend.setOnClickListener(ClickListenerWrapper {
      binding.recyclerView.smoothScrollToPosition(0)
      binding.appBarLayout.setExpanded(true)
    })
    binding.etKeyword.setOnEditorActionListener(TicketKeywordActionListener(this))
    binding.btKeyword.setOnClickListener(ClickListenerWrapper {
      val keyword = binding.etKeyword.text.toString()
      if (keyword.isEmpty()) {
        CommonUtils.showToast("请输入需要搜索的商品名称")
        return@ClickListenerWrapper
      }
      val etKeyword = binding.etKeyword
      // The field is made focusable and then loses focus before the keyboard is hidden, so the
      // keyboard does not come back when the activity opens.
      etKeyword.isFocusable = true
      etKeyword.isFocusableInTouchMode = true
      val manager = etKeyword.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      etKeyword.clearFocus()
      manager.hideSoftInputFromWindow(etKeyword.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      TicketSearchActivity.start(hostActivity, keyword)
    })
    // Suggestions for the typed text are bound to associates. Tapping one fills the field, puts
    // the cursor at the end, opens the search and then clears the suggestions.
    ProjectUtil.instance.watchSearchInput(binding.etKeyword, true) { list ->
      binding.associates = list
    }
    binding.setClickAssociateListener { v: View ->
      val keyword = (v as TextView).text.toString().trim()
      binding.etKeyword.setText(keyword)
      binding.etKeyword.setSelection(keyword.length)
      TicketSearchActivity.start(hostActivity, keyword)
      binding.associates = null
    }
    binding.etCommand.setOnEditorActionListener(TicketCommandActionListener(this))
    // Any edit to the code hides the loading row, the More row and the last result, so an old
    // result is never shown next to new input.
    CommonUtils.watchTextChanged(binding.etCommand, null, { _, _, _, _ ->
      binding.llCommandLoading.visibility = View.GONE
      binding.llCommandMore.visibility = View.GONE
      binding.layoutTicketInfo.root.visibility = View.GONE
    }, null)
    binding.btCommand.setOnClickListener(ClickListenerWrapper {
      val etCommand = binding.etCommand
      etCommand.isFocusable = true
      etCommand.isFocusableInTouchMode = true
      val manager = etCommand.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      etCommand.clearFocus()
      manager.hideSoftInputFromWindow(etCommand.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      // Unlike the keyword button, the keyboard is hidden before the empty check, so an empty code
      // still closes the keyboard.
      val command = binding.etCommand.text.toString()
      if (command.isEmpty()) {
        CommonUtils.showToast("请粘贴商品的口令信息")
        return@ClickListenerWrapper
      }
      searchByCommand(this@TabTicketFragment, command)
    })
    binding.llCommandMore.setOnClickListener(ClickListenerWrapper {
      // This does nothing while no result model is bound, for example before any code lookup has
      // succeeded.
      val itemTicketInfo = binding.layoutTicketInfo.model
      if (itemTicketInfo != null) {
        TicketSearchActivity.start(hostActivity, itemTicketInfo.title)
      }
    })
    binding.rbAli.setOnClickListener(ClickListenerWrapper {
      // The values 0, 1 and 2 are matched to a platform in searchByCommand.
      binding.commandType = 0
    })
    binding.rbPdd.setOnClickListener(ClickListenerWrapper {
      binding.commandType = 1
    })
    binding.rbJd.setOnClickListener(ClickListenerWrapper {
      binding.commandType = 2
    })
  }

  override fun onDataState(dataState: DataState) {
    super.onDataState(dataState)
    if (dataState == DataState.DATA_ADDITIONAL) {
      if (page == 1) {
        // Later pages rely on the refresh layout's load-more footer rather than the dialog.
        showLoading()
      }
      // A new loader is used on each call. The last argument is true only for page 1. The list
      // update is posted to the RecyclerView, and page is read again when the posted code runs.
      launchCoroutine({ with(TicketPageLoader()) { loadTickets(ArrayList(), {
          binding.recyclerView.post {
            if (page == 1) {
              binding.recyclerView.setItems(it)
            } else {
              binding.recyclerView.addItems(it)
            }
          }
          dismissLoading()
          binding.refreshLayout.finishLoadMore()
        }, page, page == 1) } })
    }
  }

  companion object {
    @JvmStatic
    fun onKeywordEditorAction(f: TabTicketFragment, v: TextView, actionId: Int, event: KeyEvent?) {
      // Only the search action is forwarded, so the same checks run as for a button tap.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        f.binding.btKeyword.callOnClick()
      }
    }

    @JvmStatic
    fun onCommandEditorAction(f: TabTicketFragment, v: TextView, actionId: Int, event: KeyEvent?) {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        f.binding.btCommand.callOnClick()
      }
    }

    private fun searchByCommand(fragment: TabTicketFragment, command: String) {
      // Any value other than 0, 1 or 2 gives null, and the call at the end then sends no request.
      val recommendApi = when (fragment.binding.commandType) {
        0 -> {
          SearchUtils.aliPlatform
        }
        1 -> {
          SearchUtils.pddPlatform
        }
        2 -> {
          SearchUtils.jdPlatform
        }
        else -> {
          null
        }
      }
      // Before the request the loading row is shown and the old result is hidden.
      // TicketInfoConsumer handles the returned item info.
      fragment.binding.llCommandLoading.visibility = View.VISIBLE
      fragment.binding.llCommandMore.visibility = View.GONE
      fragment.binding.layoutTicketInfo.root.visibility = View.GONE
      recommendApi?.requestItemInfo(command) { TicketInfoConsumer(fragment).invoke(it) }
    }
  }
}
