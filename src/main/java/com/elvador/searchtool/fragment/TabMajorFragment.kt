/*
 * Builds a two-column grid of search entries, grouped under section titles, and shows it in a
 * RecyclerView each time the data state reports success. initListener stores an edit-text accessor
 * on ItemMajorSearchModel and sets a span lookup so that titles fill a whole row. initData passes
 * suggestions from the keyword box into the binding and sends taps on a suggestion to
 * onAssociateClick, which copies the text into the box. The isAudit flag decides whether the first
 * section appears at all.
 */
package com.elvador.searchtool.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.elvador.core.base.BaseBindFragment
import com.elvador.searchtool.R
import com.elvador.searchtool.databinding.FragmentTabMajorBinding
import com.elvador.searchtool.utils.ProjectUtil
import com.elvador.searchtool.viewmodel.ItemMajorSearchModel
import com.elvador.searchtool.viewmodel.ItemMajorSearchModel.ItemMajorTitleModel

import com.elvador.core.extension.setItems as bindItems
import com.elvador.core.extension.isSuccess
import com.elvador.core.state.DataState

class TabMajorFragment : BaseBindFragment<FragmentTabMajorBinding>() {
    /**
     * The layout manager is safe-cast, so if it is not a GridLayoutManager no span lookup is
     * installed and every item takes one span.
     */
    override fun initListener() {
        // searchEditText lives on ItemMajorSearchModel itself, not on an instance, so every item
        // shares it. Because it is a lambda, binding is read only when it is called. Any later
        // fragment that runs initListener replaces it.
        ItemMajorSearchModel.searchEditText = { binding.etKeyword }
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The view type is compared directly with a layout resource id. With no
                    // adapter the type is null and the position gets 2 spans. Example: a title at
                    // position 0 returns 2, and the first site entry at position 1 returns 1.
                    val itemType = binding.recyclerView.adapter?.getItemViewType(position)
                    //该布局类型占一列，其余占满一行
                    return if (itemType == R.layout.item_major_search) 1 else 2
                }
            }
    }

    override fun initData() {
        // Whatever the watcher hands back is stored as binding.associates. onAssociateClick sets
        // it to null again.
        ProjectUtil.watchSearchInput(binding.etKeyword, false) {
            binding.associates = it
        }
        // The clicked suggestion view is forwarded as it is, and onAssociateClick needs it to be a
        // TextView.
        binding.setClickAssociateListener {
            onAssociateClick(it)
        }
    }

    override fun onDataState(state: DataState) {
        // super runs first, so the base class sees every state. Only a success state rebuilds the
        // grid.
        super.onDataState(state)
        if (state.isSuccess()) {
            // A new list is built from scratch on every success. The order of add calls is the
            // display order, so each title must come before its own entries for the grouping to
            // read correctly.
            binding.recyclerView.bindItems(ArrayList<Any>().apply {
                // While isAudit is set, this whole section, title included, is left out, so the
                // list starts at the next title.
                if (!ProjectUtil.isAudit.get()) {
                    // isAudit is read once per build, so a change to it shows up only after the
                    // next success state.
                    add(ItemMajorTitleModel("资源搜索"))

                    // Entries in this section pass a tip and no suffix.
                    add(
                        ItemMajorSearchModel(
                            "茶杯狐",
                            "https://www.cupfox.com/search?key=",
                            tip = "影视资源",
                        )
                    )
                    add(
                        ItemMajorSearchModel(
                            "磁力猫",
                            "http://clm5.co/search?word=",
                            tip = "磁力种子",
                        )
                    )
                    add(
                        ItemMajorSearchModel(
                            "盘搜搜",
                            "https://m.pansoso.com/zh/",
                            tip = "网盘资源",
                        )
                    )
                    add(
                        ItemMajorSearchModel(
                            "小狗资源",
                            "https://www.dog886.com/?s=",
                            tip = "应用软件",
                        )
                    )
                }

                // This section and the ones after it are always added, whatever isAudit holds.
                add(ItemMajorTitleModel("生活搜索"))

                // Entries in this section mostly pass a suffix next to the base URL. The later
                // sections mainly give a base URL alone.
                add(ItemMajorSearchModel("周公解梦", "https://jiemeng.bmcx.com/", suffix = "__jiemeng/"))
                add(ItemMajorSearchModel("药品查询", "https://yaopin.bmcx.com/", suffix = "__yaopin/"))
                add(
                    ItemMajorSearchModel(
                        "食物相宜相克",
                        "https://xiangyixiangke.bmcx.com/",
                        suffix = "__xyxks/"
                    )
                )
                add(
                    ItemMajorSearchModel(
                        "食物营养成分",
                        "https://yingyang.bmcx.com/",
                        suffix = "__yingyang/"
                    )
                )
                add(
                    ItemMajorSearchModel(
                        "中草药",
                        "https://zhongcaoyao.bmcx.com/",
                        suffix = "__zhongcaoyao/"
                    )
                )
                // This entry gives no suffix, unlike its neighbours in the section.
                add(ItemMajorSearchModel("垃圾分类", "https://lajifenleiapp.com/sk/"))
                add(ItemMajorSearchModel("现代汉语词典", "https://cidian.bmcx.com/", suffix = "__cidian/"))

                // This is the only entry with both a suffix and a tip. The tip warns that only the
                // first character is searched.
                add(ItemMajorSearchModel("汉字词典", "http://zuci.cha001.com/", suffix = "_zuci", tip = "只会搜索第一个汉字"))

                // The next four entries pass only a name and a base URL.
                add(ItemMajorSearchModel("大众点评", "https://m.dianping.com/shoplist/1/search?from=m_search&keyword="))
                add(ItemMajorSearchModel("58同城", "https://m.58.com/gz/zptaobaomeigong/?key="))
                add(ItemMajorSearchModel("赶集网", "http://3g.ganji.com/gz_search/?keyword="))
                add(ItemMajorSearchModel("百姓网", "https://guangzhou.baixing.com/m/root/?query="))

                add(ItemMajorTitleModel("表情图搜索"))

                add(ItemMajorSearchModel("趣图吧搜索", "http://qutuba.cn/search.php?wd="))
                add(ItemMajorSearchModel("斗图搜索", "http://pic.gljlw.com/search.php?wd="))
                add(ItemMajorSearchModel("斗图啦搜索", "https://www.doutula.com/search?keyword="))
                // This is the only entry in this section that passes a suffix.
                add(
                    ItemMajorSearchModel(
                        "发表情搜索",
                        "https://fabiaoqing.com/search/bqb/keyword/",
                        suffix = "/type/bq/page/1.html"
                    )
                )
                add(ItemMajorSearchModel("搜狗表情", "https://pic.sogou.com/pic/emo/searchList.jsp?keyword="))

                add(ItemMajorTitleModel("知识搜索"))

                add(ItemMajorSearchModel("百度经验", "https://jingyan.baidu.com/search?word="))
                add(ItemMajorSearchModel("搜狗指南", "https://m.sogou.com/web/searchList.jsp?insite=zhinan.sogou.com&keyword="))
                add(ItemMajorSearchModel("新浪爱问", "https://m.iask.sina.com.cn/search/1.html?content="))
                add(ItemMajorSearchModel("悟空问答", "https://www.wukong.com/search/?keyword="))
                add(ItemMajorSearchModel("360问答", "https://m.wenda.so.com/search/?q="))
                // Unlike the query-parameter URLs around it, this base URL ends in a path segment.
                add(ItemMajorSearchModel("维基百科", "https://zh.m.wikipedia.org/wiki/"))

                add(ItemMajorTitleModel("学术搜索"))

                add(ItemMajorSearchModel("百度学术", "https://xueshu.baidu.com/s?wd="))
                add(ItemMajorSearchModel("微软学术", "https://academic.microsoft.com/search?q="))
                add(ItemMajorSearchModel("搜狗学术", "https://scholar.sogou.com/xueshu?keyword="))
                add(ItemMajorSearchModel("Google学术", "https://scholar.google.com/scholar?hl=zh-CN&q="))
                add(ItemMajorSearchModel("维普检索", "http://www.cqvip.com/main/search.aspx?k="))
                add(ItemMajorSearchModel("OALib", "https://www.oalib.com/search?kw="))
                add(ItemMajorSearchModel("中国知网", "https://scholar.cnki.net/home/search?sw=1&sw-input="))
                add(ItemMajorSearchModel("万方学术", "http://www.sciinfo.cn/Result.aspx?c=1&q="))

                add(ItemMajorTitleModel("文档搜索"))

                add(ItemMajorSearchModel("百度文库", "https://wk.baidu.com/search?fr=searchpage&word="))
                add(ItemMajorSearchModel("360文库", "https://wenku.so.com/s?q="))

                add(ItemMajorTitleModel("音乐搜索"))

                add(ItemMajorSearchModel("酷我音乐", "http://www.kuwo.cn/search/list?key="))
                add(ItemMajorSearchModel("千千音乐", "https://music.taihe.com/search?word="))

                add(ItemMajorTitleModel("图片搜索"))

                add(ItemMajorSearchModel("百度图片", "https://m.baidu.com/sf/vsearch?pd=image_content&tn=vsearch&atn=page&word="))
                add(ItemMajorSearchModel("搜狗图片", "https://pic.sogou.com/pic/searchList.jsp?ie=utf8&keyword="))
                add(ItemMajorSearchModel("必应图片", "https://cn.bing.com/images/search?q="))
                add(ItemMajorSearchModel("360图片", "https://m.image.so.com/i?q="))
                add(ItemMajorSearchModel("Google图片", "https://www.google.com/search?tbm=isch&q="))

                // This is the last section, so the grid ends with its entries.
                add(ItemMajorTitleModel("视频搜索"))

                add(ItemMajorSearchModel("百度视频", "http://m.v.baidu.com/search?word="))
                add(ItemMajorSearchModel("搜狗视频", "https://waptv.sogou.com/v?query="))
                add(ItemMajorSearchModel("必应视频", "https://cn.bing.com/videos/search?q="))
                add(ItemMajorSearchModel("优酷视频", "https://search.youku.com/search_video?keyword="))
                add(ItemMajorSearchModel("央视视频", "https://search.cctv.com/m/search.php?type=video&qtext="))
                add(ItemMajorSearchModel("Google视频", "https://www.google.com/search?tbm=vid&q="))
            })
        }
    }

    /**
     * view must be a non-null TextView, or the cast throws. The text is trimmed and then the
     * suggestions are cleared. After that the text is put in the box and the cursor is moved to
     * its end. Example: " apple " becomes "apple" with the selection at 5.
     */
    fun onAssociateClick(view: View?) {
        var text = (view as TextView).text.toString()
        text = text.trim()
        binding.associates = null
        binding.etKeyword.setText(text)
        binding.etKeyword.setSelection(text.length)
    }
}
