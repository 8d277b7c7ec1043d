package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import k.a.e.f_2

/**
 * Same as UrlFetchTask: the URL goes to fetchHtml with no changes.
 */
suspend fun SimpleUrlFetchTask(url:String) : f_2 {
    return ProjectUtil.fetchHtml(url)
}
