package app.fragment.task

import com.elvador.searchtool.utils.ProjectUtil

import k.a.e.f_2

suspend fun RecentChangeFetchTask(page:Int): f_2 {
    // The page number fills the file name, e.g. page 2 gives list-recentchange-2.html.
    val url = "https://gengbaike.cn/list-recentchange-$page.html"
    return ProjectUtil.fetchHtml(url)
}
