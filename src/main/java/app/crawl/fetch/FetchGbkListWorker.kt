/*
 * Fetches the Gbk entries by handing the held FetchReptileInfo to ProjectUtil.fetchGbkEntries.
 */
package app.crawl.fetch

import com.elvador.searchtool.bean.FetchReptileInfo
import com.elvador.searchtool.utils.ProjectUtil

class FetchGbkListWorker(
        private val fetchReptileInfo: FetchReptileInfo
) {

    suspend fun run() = ProjectUtil.fetchGbkEntries(fetchReptileInfo)
}
