/*
 * Builds a web search URL from a typed keyword and a set of optional rows (exact title or keyword,
 * excluded words, in-url text, time range, site, file type, movie, contains), then opens it with
 * ACTION_VIEW intents. initListener fills the engine picker from SearchManager.searchSources and
 * tracks currentEngine. initData wires the rows, their choice dialogs and the search button.
 * buildSearchUrl reads all row state at click time. The movie, contains and multi-search switches
 * go through checkUnlock, and multi-search fills selectedEngines, which makes the button send one
 * intent per chosen engine instead of one for currentEngine.
 */
package com.elvador.searchtool.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elvador.core.base.BaseBindFragment
import com.elvador.searchtool.R
import com.elvador.searchtool.activity.AppointSiteActivity
import com.elvador.searchtool.activity.FileTypeActivity
import com.elvador.searchtool.databinding.FragmentTabConfigBinding
import com.elvador.searchtool.databinding.ItemTypeModelBinding
import com.elvador.searchtool.databinding.LayoutTextSwitchBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.utils.SearchManager
import com.elvador.core.utils.CommonUtils.dp
import app.common.base.ext.setupRow
import com.elvador.core.utils.CommonUtils.showToast
import app.common.base.ext.toggleRow
import app.coroutine.KeyValueStore
import com.elvador.searchtool.ad.showRewardAd
import app.search.engine.SearchEngine
import app.search.engine.SearchQuery
import app.search.engine.TimeRange
import app.crawl.fetch.ClickListenerWrapper as ViewClickListener

class TabConfigFragment : BaseBindFragment<FragmentTabConfigBinding>() {

    /**
     * Keys under which each gated feature stores its unlock marker in KeyValueStore, so each
     * feature is unlocked on its own.
     */
    private val movieDateKey: String = "movieDate"
    private val containsDateKey: String = "containsDate"
    private val multiSearchDateKey: String = "multiSearchDate"

    /**
     * Engines chosen for multi-search. An empty list means search with currentEngine only.
     */
    private val selectedEngines: MutableList<SearchEngine> by lazy { ArrayList() }

    /**
     * Set to the first search source in initListener and replaced on each engine tap; used only
     * when selectedEngines is empty.
     */
    private var currentEngine: SearchEngine? = null
    /**
     * Reports through result whether a switch that just changed may stay on. Turning it off
     * reports false at once. A stored value equal to ProjectUtil.appKey reports true with no
     * dialog. Any other value shows a non-cancelable dialog whose unlock button plays a reward ad:
     * success reports true and stores appKey, while failure or cancel unchecks the switch and
     * reports false.
     */
    private fun checkUnlock(
        unlockKey: String,
        buttonView: CompoundButton,
        isChecked: Boolean,
        result: (Boolean) -> Unit
    ) {
        if (!isChecked) return result(false)
        // The package name is the file name here and in saveData below; both must match or a saved
        // unlock would never be read back.
        val savedValue = context?.let { KeyValueStore.getData(it, unlockKey, "", it.packageName) } ?: ""
        if (savedValue == ProjectUtil.appKey) return result(true)
        AlertDialog.Builder(requireContext())
            .setTitle("功能解锁")
            .setCancelable(false)
            .setMessage("当前功能需要看广告视频解锁使用，\n解锁后当日可无限制使用该功能!")
            .setPositiveButton("解锁") { dialog, _ ->
                showRewardAd(baseActivity) { _, success ->
                    if (success) {
                        // result(true) runs before the marker is saved, so the caller's reaction
                        // (such as opening the contains dialog) happens first.
                        result(true)
                        context?.let {
                            KeyValueStore.saveData(
                                unlockKey to ProjectUtil.appKey,
                                expireTime = -1L,
                                fileName = it.packageName
                            )
                        }
                    } else {
                        // Unchecking fires the switch listener again with isChecked false, which
                        // returns result(false) at once, so on failure the caller's callback runs
                        // twice with false.
                        buttonView.isChecked = false
                        result(false)
                        showToast("解锁失败")
                    }
                    dialog.dismiss()
                }
            }
            .setNegativeButton("取消") { dialog, _ ->
                buttonView.isChecked = false
                result(false)
                dialog.dismiss()
            }
            .create().also { dialog ->
                dialog.setOnShowListener { d ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(resources.getColor(R.color.colorAccentWhite))
                }
                // getButton only returns a button once the dialog is shown, so the colour is set
                // in a show listener attached before show().
                dialog.show()
            }
    }

    /**
     * searchSources must be non-empty, since first() throws otherwise. One 96x42 dp item is
     * inflated per source into llType, each bound to its source as model.
     */
    override fun initListener() {
        currentEngine = SearchManager.searchSources.first().apply {
            select.set(true)
        }
        // Clearing first keeps a repeated call from adding each engine twice.
        binding.llType.removeAllViews()
        SearchManager.searchSources.forEach { source ->
            ItemTypeModelBinding.inflate(layoutInflater).apply {
                model = source
                root.layoutParams =
                    ViewGroup.LayoutParams(
                        dp(96),
                        dp(42)
                    )
                binding.llType.addView(root)
                root.setOnClickListener(ViewClickListener {
                    // The old flag is cleared before the new one is set. Tapping the
                    // already-selected item clears and then sets the same flag, so exactly one
                    // engine stays marked.
                    currentEngine?.select?.set(false)
                    source.select.set(true)
                    currentEngine = source
                })
            }
        }
    }

    override fun initData() {
        run {
            // Input changes feed suggestions into binding.associates. Tapping one copies its
            // trimmed text into the field, puts the cursor at the end and hides the list.
            ProjectUtil.watchSearchInput(binding.etKeyword, false) {
                binding.associates = it
            }
            binding.setClickAssociateListener {
                (it as TextView).text.toString().trim().run {
                    binding.associates = null
                    binding.etKeyword.setText(this)
                    binding.etKeyword.setSelection(this.length)
                }
            }
        }

        binding.layoutInTitle.setupRow(null)
        binding.layoutAllKeyword.setupRow(null)
        // The barring and in-url rows are toggled by a tap anywhere on the row. Their typed text
        // is read in buildSearchUrl only while the switch is on.
        binding.layoutBarring.root.setOnClickListener {
            binding.layoutBarring.toggleRow(null, it)
        }
        binding.layoutInUrl.root.setOnClickListener {
            binding.layoutInUrl.toggleRow(null, it)
        }

        binding.layoutMovie.setupRow(null)
        binding.layoutMultiSearch.setupRow(null)

        // These rows pass setupRow a block that opens a choice dialog. The site and file type
        // dialogs also get a custom action that starts AppointSiteActivity or FileTypeActivity.
        binding.layoutTime.setupRow {
            showTimeDialog(binding.layoutTime)
        }
        binding.layoutSite.setupRow {
            showSingleChoiceDialog(binding.layoutSite, "选择指定站点", ProjectUtil.sites.toTypedArray()) {
                baseActivity.startActivity(Intent(baseActivity, AppointSiteActivity::class.java))
            }
        }
        binding.layoutFiletype.setupRow {
            showSingleChoiceDialog(binding.layoutFiletype, "选择文件格式", ProjectUtil.fileTypes.toTypedArray()) {
                FileTypeActivity.start(baseActivity)
            }
        }
        binding.layoutContains.setupRow {
            showSingleChoiceDialog(binding.layoutContains, "选择文件格式", ProjectUtil.fileTypes.toTypedArray()) {
                FileTypeActivity.start(baseActivity)
            }
        }



        // movie
        binding.layoutMovie.sm.setOnCheckedChangeListener { buttonView, isChecked ->
            checkUnlock(movieDateKey, buttonView, isChecked) {}
        }
        // contains
        binding.layoutContains.sm.setOnCheckedChangeListener { buttonView, isChecked ->
            checkUnlock(containsDateKey, buttonView, isChecked) {
                // callOnClick runs the row's click listener, so after an unlock the user can pick
                // a value right away. On false, the row's text and value are wiped.
                if (it) {
                    binding.layoutContains.root.callOnClick()
                } else {
                    binding.layoutContains.text = null
                    binding.layoutContains.value = null
                }
            }
        }
        // multi search
        binding.layoutMultiSearch.sm.setOnCheckedChangeListener { buttonView, isChecked ->
            checkUnlock(multiSearchDateKey, buttonView, isChecked) {
                if (it) {
                    // A true result lists every source's typeName with nothing preselected.
                    // selectedEngines is cleared first, so a new pick replaces the old set rather
                    // than adding to it.
                    SearchManager.searchSources.map { item -> item.typeName }.run {
                        selectedEngines.clear()
                        val selectedNames = mutableListOf<String>()
                        AlertDialog.Builder(requireContext())
                            .setTitle("选择搜索引擎")
                            .setCancelable(false)
                            .setMultiChoiceItems(
                                toTypedArray(), null
                            ) { dialog, which, isSelected ->
                                if (isSelected) {
                                    // selectedNames and selectedEngines are changed together by the same
                                    // index, so they always name the same engines.
                                    selectedNames.add(this[which])
                                    selectedEngines.add(SearchManager.searchSources[which])
                                } else {
                                    selectedNames.remove(this[which])
                                    selectedEngines.remove(SearchManager.searchSources[which])
                                }
                            }
                            .setPositiveButton("确定") { dialog, _ ->
                                if (selectedNames.size > 0) {
                                    binding.layoutMultiSearch.text = "同时搜索: $selectedNames"
                                } else {
                                    binding.layoutMultiSearch.text = null
                                    selectedEngines.clear()
                                    binding.layoutMultiSearch.sm.isChecked = false
                                }
                                dialog.dismiss()
                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                binding.layoutMultiSearch.text = null
                                binding.layoutMultiSearch.value = null
                                selectedEngines.clear()
                                binding.layoutMultiSearch.sm.isChecked = false
                                dialog.dismiss()
                            }
                            .create().also { dialog ->
                                dialog.setOnShowListener { d ->
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                        .setTextColor(resources.getColor(R.color.colorAccentWhite))
                                }
                                dialog.show()
                            }
                    }
                } else {
                    // Turning multi-search off returns the button to single-engine mode with
                    // currentEngine.
                    selectedEngines.clear()
                }
            }
        }
        binding.btSearch.setOnClickListener(ViewClickListener {
            binding.etKeyword.apply {
                // Inside run, clearFocus and windowToken resolve to etKeyword, the outer apply
                // receiver, because InputMethodManager has neither.
                isFocusable = true
                isFocusableInTouchMode = true
                (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                    clearFocus()
                    hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

            // An empty selectedEngines list means single-engine mode using currentEngine. Otherwise
            // one view intent is sent per picked engine, and engines whose URL is null are skipped.
            if (selectedEngines.isEmpty()) {
                buildSearchUrl(currentEngine)?.run {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(this)
                        )
                    )
                }
            } else {
                // buildSearchUrl runs once per engine. With an empty keyword, its error and
                // keyboard steps therefore repeat for each engine, and every URL is null.
                selectedEngines.mapNotNull {
                    buildSearchUrl(it)
                }.map {
                    Intent(Intent.ACTION_VIEW, Uri.parse(it))
                }.run {
                    ContextCompat.startActivities(
                        requireContext(),
                        toTypedArray()
                    )
                }
            }
        })
    }

    override fun initView() {
        // The visible-password type turns off suggestions and autocorrection, so the in-url text
        // reaches the query as typed.
        binding.layoutInUrl.etText.inputType =
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD  // 控制输入行为
    }

    /**
     * items must be non-empty, because items[0] is read before the dialog shows. That first entry
     * is written to layout.value up front, so pressing OK without a tap keeps it. Example: title
     * "T" and items ["a","b"]; tapping "b" then OK leaves value "b" and text "T:b". Cancel and
     * custom both clear text and value and uncheck the switch.
     */
    private fun showSingleChoiceDialog(
        layout: LayoutTextSwitchBinding,
        title: String,
        items: Array<String>,
        custom: () -> Unit
    ) {
        layout.value = items[0]
        var newText: String = "$title:${items[0]}"
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setCancelable(false)
            .setSingleChoiceItems(
                items, 0
            ) { _, which ->
                layout.value = items[which]
                newText = "$title:${items[which]}"
            }
            .setPositiveButton("确定") { dialog, _ ->
                if (newText.isNotEmpty()) {
                    layout.text = newText
                } else {
                    layout.text = null
                    layout.value = null
                    layout.sm.isChecked = false

                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                layout.text = null
                layout.value = null
                // On the contains row this uncheck fires its listener, and checkUnlock then
                // reports false and wipes the row a second time.
                layout.sm.isChecked = false
                dialog.dismiss()
            }
            .setNeutralButton("自定义") { dialog, _ ->
                custom()
                // The row is reset after custom() starts the other screen, so the user picks again
                // on return.
                layout.text = null
                layout.value = null
                layout.sm.isChecked = false
                dialog.dismiss()
            }
            .create().also { dialog ->
                dialog.setOnShowListener { d ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(resources.getColor(R.color.colorAccentWhite))
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                        .setTextColor(resources.getColor(R.color.colorAccentWhite))
                }
                dialog.show()
            }
    }

    /**
     * Same flow as showSingleChoiceDialog, using TimeRange.labels. This dialog is not set
     * non-cancelable, so leaving it by back or an outside tap keeps the last tapped value and
     * leaves the text unchanged.
     */
    private fun showTimeDialog(layout: LayoutTextSwitchBinding) {
        val timeLabels: Array<String> = TimeRange.labels.value
        layout.value = timeLabels[0]
        var newText: String = "选择时间范围:" + timeLabels[0]
        AlertDialog.Builder(requireContext())
            .setTitle("选择时间范围")
            .setSingleChoiceItems(
                timeLabels, 0
            ) { _, which ->
                layout.value = timeLabels[which]
                newText = "选择时间范围:" + timeLabels[which]
            }
            .setPositiveButton("确定") { dialog, _ ->
                if (newText.isNotEmpty()) {
                    layout.text = newText
                } else {
                    layout.text = null
                    layout.value = null
                    layout.sm.isChecked = false

                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                layout.text = null
                layout.value = null
                layout.sm.isChecked = false
                dialog.dismiss()
            }
            .create().also { dialog ->
                dialog.setOnShowListener { d ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(resources.getColor(R.color.colorAccentWhite))
                }
                dialog.show()
            }
    }

    /**
     * Returns null, marks the field with an error and raises the keyboard when the encoded keyword
     * is empty. Otherwise it reads every row, taking a row's text or value only while its switch
     * is checked. It then chains the query steps for the given engine.
     */
    private fun buildSearchUrl(searchEngine: SearchEngine?): String? {
        // The keyword is URL-encoded, spaces aside, so "&", "#", "+" and "%" stay part of it.
        val userQuery = Uri.encode(binding.etKeyword.text.toString(), " ")
        if (userQuery.isEmpty()) {
            binding.etKeyword.error = "请输入搜索关键词"
            binding.etKeyword.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                    requestFocus()
                    showSoftInput(binding.etKeyword, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            return null
        }
        // 获取所有UI状态
        val exactTitle = binding.layoutInTitle.sm.isChecked
        val exactKeyword = binding.layoutAllKeyword.sm.isChecked
        val movieSearch = binding.layoutMovie.sm.isChecked
        val excludeText = binding.layoutBarring.run {
            takeIf { sm.isChecked }?.text
        }
        val inUrlText = binding.layoutInUrl.run {
            takeIf { sm.isChecked }?.text
        }
        val timeRange = binding.layoutTime.run {
            takeIf { sm.isChecked }?.value
        }
        val allowedSite = binding.layoutSite.run {
            // Keeps the part after the first "-" of the chosen site entry. For example, "abc-xyz"
            // gives "xyz", and a null value gives "".
            takeIf { sm.isChecked }?.let { value?.split("-")?.get(1) ?: "" }
        }
        val fileType = binding.layoutFiletype.run {
            takeIf { sm.isChecked }?.value
        }

        val containsText = binding.layoutContains.run {
            takeIf { sm.isChecked }?.value
        }
        // A null engine gives null. Every space in the finished URL, including spaces typed in the
        // keyword, is replaced by "+". Only the keyword is escaped otherwise.
        return searchEngine?.run {
            // Labels map back to ranges by position 0 to 3. A null timeRange (switch off) or any
            // other label gives null.
            val selectTime: TimeRange? = when (timeRange) {
                TimeRange.labels.value[0] -> TimeRange.DAY
                TimeRange.labels.value[1] -> TimeRange.WEEK
                TimeRange.labels.value[2] -> TimeRange.MONTH
                TimeRange.labels.value[3] -> TimeRange.YEAR
                else -> null
            }
            // query[0] 为逐步拼接的关键词，searchUrl[0] 为附加的 url 参数
            val query = arrayOf(userQuery)
            val searchUrl = arrayOf("")
            // The steps run in this fixed order on the shared arrays. Each reads query[0] as left
            // by the earlier steps, so reordering them changes the final keyword and parameters.
            SearchQuery(if (exactKeyword) "\"$userQuery\"" else null).apply {
                apply(query, searchUrl)
            }
            buildQuery(userQuery, query[0], exactTitle, exactKeyword).apply {
                apply(query, searchUrl)
            }
            SearchQuery(if (inUrlText.isNullOrEmpty()) null else "${query[0]}+inurl:$inUrlText").apply {
                apply(query, searchUrl)
            }
            SearchQuery((if (excludeText.isNullOrEmpty()) null else {
                var excludeWords = ""
                // Each space-separated word becomes "+-(word)"; for example, "a b" gives
                // "+-(a)+-(b)".
                excludeText.split(" ").forEach { excludeWords += "+-($it)" }
                "${query[0]}$excludeWords"
            })).apply {
                apply(query, searchUrl)
            }
            buildTimeQuery(userQuery, query[0], selectTime).apply {
                apply(query, searchUrl)
            }
            buildSiteQuery(userQuery, query[0], allowedSite).apply {
                apply(query, searchUrl)
            }
            SearchQuery(if (fileType.isNullOrEmpty()) null else "${query[0]}+filetype:$fileType").apply {
                apply(query, searchUrl)
            }
            // The movie step appends the raw userQuery, not the accumulated query[0].
            SearchQuery(if (movieSearch) "${query[0]}+movie:$userQuery" else null).apply {
                apply(query, searchUrl)
            }
            SearchQuery(if (containsText.isNullOrEmpty()) null else "${query[0]}+contains:$containsText").apply {
                apply(query, searchUrl)
            }
            // searchKey and urlPrefix come from the engine, which is the receiver of run.
            val keywordParam = "${searchKey}=${query[0]}"
            // Drops one trailing "&" from the collected parameters; for example, "x=1&" becomes
            // "x=1". An empty string stays empty, and the URL then ends in "&".
            val extraParams = (trimmed@{
                val params = searchUrl[0]
                val charLength = params.length
                if (charLength > 0 && params[charLength - 1] == '&') {
                    return@trimmed params.substring(0, charLength - 1)
                }
                params
            }).invoke()
            "${urlPrefix}?${keywordParam}&$extraParams"
        }?.replace(" ", "+")
    }

}
