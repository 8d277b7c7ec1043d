/*
 * Invoking an instance passes one fixed page URL to ProjectUtil.fetchHtml and returns its result.
 */
package app.crawl.fetch

import com.elvador.searchtool.utils.ProjectUtil

class RecentChangesFetchTask {
    suspend operator fun invoke() = ProjectUtil.fetchHtml("https://gengbaike.cn/list-recentchange-1.html")
}
