/*
 * Downloads the given URL as a Jsoup document, which may be null.
 */
package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import org.jsoup.nodes.Document

suspend fun SimpleUrlFetchTask(url:String) : Document? {
    return ProjectUtil.fetchHtml(url)
}
