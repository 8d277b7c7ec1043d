/*
 * Checks two scheduled fetches, Axl and Gbk, against a cached server time and runs whichever is
 * due. Each due source is fetched on Dispatchers.IO. An empty result moves that source's next time
 * to two hours after the server time. A non-empty one moves it a day ahead, records the first
 * entry's url and adds the entries to a combined list. When either source was due, the combined
 * list is saved, suspending until the save callback fires, and then the updated schedule is stored
 * through AppInitInfoBean.
 */
package app.crawl.fetch

import com.elvador.core.utils.CommonUtils
import cn.bmob.v3.datatype.BmobDate
import com.elvador.searchtool.bean.AppInitInfoBean
import com.elvador.searchtool.bean.FetchReptileInfo
import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.utils.ProjectUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FetchReptileWorker(
        private val fetchReptileInfo: FetchReptileInfo
) {


    suspend fun run() {
        // The value -1 marks the server time as not yet cached, so getServerTime runs only while
        // nothing is cached.
        if (ProjectUtil.lastServerTime == -1L) {
            ProjectUtil.lastServerTime = ProjectUtil.getServerTime()
        }
        val finalList = mutableListOf<GengInfoBean>()
        val axlTime = BmobDate.getTimeStamp(fetchReptileInfo.axlNextTime)
        // A timestamp of 0 or below is never due; otherwise a source is due only when its time is
        // strictly before the server time.
        val axlDue = 1 <= axlTime && axlTime < ProjectUtil.lastServerTime
        if (axlDue) {
            val axlList = withContext(Dispatchers.IO) { FetchAxlListWorker(fetchReptileInfo).run() }
            if (axlList.isEmpty())
                fetchReptileInfo.apply {
                    // 2 * 60 * 60 * 1000 = 7,200,000 ms, a two-hour retry; the success branch
                    // below adds 86,400,000 ms, one day.
                    axlNextTime = BmobDate(Date(ProjectUtil.lastServerTime + 2 * 60 * 60 * 1000)).date
                }
            else fetchReptileInfo.apply {
                axlNextTime = BmobDate(Date(ProjectUtil.lastServerTime + 24 * 60 * 60 * 1000)).date
                axlUrl = axlList.first().url
                finalList.addAll(axlList)
            }
        }
        val gbkTime = BmobDate.getTimeStamp(fetchReptileInfo.gbkNextTime)
        val gbkDue = 1 <= gbkTime && gbkTime < ProjectUtil.lastServerTime
        if (gbkDue) {
            val gbkList = withContext(Dispatchers.IO) { FetchGbkListWorker(fetchReptileInfo).run() }
            if (gbkList.isEmpty())
                fetchReptileInfo.apply {
                    gbkNextTime = BmobDate(Date(ProjectUtil.lastServerTime + 2 * 60 * 60 * 1000)).date
                }
            else fetchReptileInfo.apply {
                gbkNextTime = BmobDate(Date(ProjectUtil.lastServerTime + 24 * 60 * 60 * 1000)).date
                gbkUrl = gbkList.first().url
                finalList.addAll(gbkList)
            }
        }
        if (axlDue || gbkDue) {
            if (finalList.isNotEmpty()) {
                // Bridges the callback-style save into this coroutine; the error callback makes
                // run throw, so the schedule save below is skipped.
                suspendCoroutine<Unit> { continuation ->
                    CommonUtils.saveGengInfoList(finalList, {
                        continuation.resumeWith(Result.success(Unit))
                    }, {
                        continuation.resumeWithException(Exception("FetchAxl2FirstWorker ERROR = $it"))
                    })
                }
            }
            AppInitInfoBean.instance?.let {
                it.fetchInfo = fetchReptileInfo
                CommonUtils.saveAppInit(it, false)
            }
        }
    }
}
