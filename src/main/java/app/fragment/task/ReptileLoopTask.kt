/*
 * Crawls five consecutive pages from the entered page, fetching on the IO dispatcher and appending
 * each page's results to the fragment's pending list.
 */
package app.fragment.task

import com.elvador.searchtool.fragment.ReptileInfoFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReptileLoopTask(fragment: ReptileInfoFragment){
    // 输入无效时从第1页开始
    var page = fragment.binding.etPage.text.toString().toIntOrNull() ?: 1
    // 从起始页开始连续爬取5页
    for (i in 0..4) {
        // Assignment resets the log, so only the latest page's messages remain.
        fragment.binding.info = "开始爬取第${page + i}页数据\n"
        val data = withContext(Dispatchers.IO) {
            FetchPageTask(fragment,page,i)
        }
        fragment.binding.info += "本次爬取到" + data.size + "条数据\n"
        fragment.pendingObjects.addAll(data)
        fragment.binding.count = fragment.pendingObjects.size
    }
}
