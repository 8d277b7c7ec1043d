/*
 * Crawls one page on the IO dispatcher, appends the results to pendingObjects, and reports
 * progress through binding.info and binding.count.
 */
package app.fragment.task

import com.elvador.searchtool.fragment.ReptileInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReptileInfoFragment.fetchReptile() {
    // Blank or non-numeric page text falls back to page 1.
    val nowPage = binding.etPage.text.toString().toIntOrNull() ?: 1
    binding.info = "开始爬取第${nowPage}页数据\n"
    val crawled = withContext(Dispatchers.IO) {
        crawlGbkPage(nowPage)
    }
    binding.info = "${binding.info}本次爬取到${crawled.size}条数据\n"
    pendingObjects.addAll(crawled)
    binding.count = pendingObjects.size
}
