/*
 * Fetches any URL through the shared helper, returning a nullable Jsoup document.
 */
package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import org.jsoup.nodes.Document

suspend fun UrlFetchTask(url:String): Document? {
    return ProjectUtil.fetchHtml(url)
}
