/*
 * Fetches the HTML of the given url through ProjectUtil.fetchHtml.
 */
package app.crawl.fetch

import com.elvador.searchtool.utils.ProjectUtil

class FetchUrlWorker(
        private val url: String
) {

    suspend fun run() = ProjectUtil.fetchHtml(url)
}
