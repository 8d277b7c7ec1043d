/*
 * Downloads a numbered page of the recent-changes list as a nullable Jsoup document.
 */
package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import org.jsoup.nodes.Document

suspend fun RecentChangeFetchTask(page:Int): Document? {
    val url = "https://gengbaike.cn/list-recentchange-$page.html"
    return ProjectUtil.fetchHtml(url)
}
