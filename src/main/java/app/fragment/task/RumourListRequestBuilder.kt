/*
 * Configures an OkHttp request for one 50-item page of the rumour list, with cacheTime(1).
 */
package app.fragment.task

import com.elvador.core.service.cacheTime
import com.elvador.searchtool.fragment.ChildRumourFragment
import com.elvador.searchtool.fragment.TabRumourFragment
import okhttp3.Request

internal class RumourListRequestBuilder(
    private val fragment: ChildRumourFragment
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.cacheTime(1)
        // Only the first tab selects node 11158863; every other type selects 11217519. Type and
        // page are read at invoke time.
        val nid = if (fragment.type == TabRumourFragment.tabs[0]) 11158863 else 11217519
        builder.url("https://qcwa.news.cn/nodeart/list?nid=$nid&pgnum=${fragment.page}&cnt=50&callback=")
    }
}
