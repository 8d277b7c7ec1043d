/*
 * Lets the user pick one of two crawl modes with the rlAxl and rlGbk rows, start a crawl, and
 * upload the gathered objects to Bmob. pendingObjects is the buffer between these steps: the start
 * button empties it, and the update button uploads it. The two suspend methods each parse one list
 * page, taking a factory that builds the fetch task for each entry's own page.
 */
package com.elvador.searchtool.fragment

import cn.bmob.v3.BmobObject
import com.elvador.core.base.BaseBindFragment
import com.elvador.core.extension.launchCoroutine
import com.elvador.core.utils.CommonUtils
import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.databinding.FragmentReptileInfoBinding
import com.elvador.searchtool.utils.ProjectUtil
import app.crawl.fetch.ClickListenerWrapper
import app.fragment.task.PageFetchTask
import app.fragment.task.RecentChangeFetchTask
import app.fragment.task.ReptileLoopTask
import app.fragment.task.SimpleUrlFetchTask
import app.fragment.task.UrlFetchTask
import app.fragment.task.fetchReptile

class ReptileInfoFragment : BaseBindFragment<FragmentReptileInfoBinding>() {

    // region 普通字段

    val pendingObjects: MutableList<BmobObject> by lazy { ArrayList<BmobObject>() }

    // endregion

    override fun initListener() {
        binding.info = "输入页数开始爬虫"
        binding.rlAxl.setOnClickListener(ClickListenerWrapper {
            binding.axl = true
        })
        binding.rlGbk.setOnClickListener(ClickListenerWrapper {
            binding.axl = false
        })
        binding.btStart.setOnClickListener(ClickListenerWrapper {
            // Emptying the buffer first means an upload after this run sends only objects from
            // this run, and the count shows 0.
            pendingObjects.clear()
            binding.count = pendingObjects.size
            // binding.axl is set to true by tapping rlAxl and to false by tapping rlGbk.
            if (binding.axl) {
                launchCoroutine({ ReptileLoopTask(this@ReptileInfoFragment) })
            } else {
                launchCoroutine({ fetchReptile() })
            }
        })
        binding.btUpdate.setOnClickListener(ClickListenerWrapper {
            // The buffer is cleared only on success, so after a failed upload the same objects
            // stay queued for another press.
            CommonUtils.saveGengInfoList(pendingObjects, {
                binding.info += "BMOB上传成功\n"
                pendingObjects.clear()
            }, {
                binding.info += "BMOB上传失败\n"
            })
        })
    }

    // One page of the list; each entry's content comes from its own page
    suspend fun crawlAxlPage(page: Int): List<GengInfoBean> =
        ProjectUtil.parseAxlPage(PageFetchTask(page), null) { UrlFetchTask(it) }

    /**
     * Same shape as crawlAxlPage, but the list comes from RecentChangeFetchTask and each entry is
     * fetched with SimpleUrlFetchTask.
     */
    suspend fun crawlGbkPage(page: Int): List<GengInfoBean> =
        ProjectUtil.parseGbkPage(RecentChangeFetchTask(page), null) { SimpleUrlFetchTask(it) }
}
