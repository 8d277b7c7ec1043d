/*
 * Fetches the HTML of one fixed page through ProjectUtil.fetchHtml, taking no parameters.
 */
package app.crawl.fetch

import com.elvador.searchtool.utils.ProjectUtil

class FetchLiuxingyuWorker {

    suspend fun run() = ProjectUtil.fetchHtml("https://www.aixiaola.com/liuxingyu/")
}
