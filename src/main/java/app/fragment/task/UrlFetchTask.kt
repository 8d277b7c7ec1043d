package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import k.a.e.f_2

/**
 * Passes the URL through unchanged, so callers must supply the full address.
 */
suspend fun UrlFetchTask(url:String): f_2 {
    return ProjectUtil.fetchHtml(url)
}
