/*
 * Crawls one offset page via the fragment: page 3, offset 2 crawls page 5.
 */
package app.fragment.task

import com.elvador.searchtool.bean.GengInfoBean
import com.elvador.searchtool.fragment.ReptileInfoFragment

suspend fun FetchPageTask(fragment: ReptileInfoFragment, page: Int, i: Int) : List<GengInfoBean> {
    return fragment.crawlAxlPage(page + i)
}
