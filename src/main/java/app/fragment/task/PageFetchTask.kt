/*
 * Downloads a numbered listing page as a Jsoup document; the result may be null.
 */
package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import org.jsoup.nodes.Document

suspend fun PageFetchTask(page:Int): Document? {
    val url = "https://www.aixiaola.com/liuxingyu/page/$page/"
    return ProjectUtil.fetchHtml(url)
}
