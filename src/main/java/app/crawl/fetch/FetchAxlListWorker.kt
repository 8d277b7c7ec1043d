/*
 * Fetches the Axl entries by passing the held FetchReptileInfo to ProjectUtil.fetchAxlEntries and
 * returning its GengInfoBean list unchanged.
 */
package app.crawl.fetch

import com.elvador.searchtool.bean.FetchReptileInfo
import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.utils.ProjectUtil

class FetchAxlListWorker(
        private val fetchReptileInfo: FetchReptileInfo
) {


    suspend fun run(): List<GengInfoBean> {
        return ProjectUtil.fetchAxlEntries(fetchReptileInfo)
    }

}
