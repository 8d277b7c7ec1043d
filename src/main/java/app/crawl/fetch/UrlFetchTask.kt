/*
 * Keeps the URL given at construction, and each invoke call passes it to ProjectUtil.fetchHtml.
 */
package app.crawl.fetch

import com.elvador.searchtool.utils.ProjectUtil

class UrlFetchTask(private val url: String) {
    suspend operator fun invoke() = ProjectUtil.fetchHtml(url)
}
