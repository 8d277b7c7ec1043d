package app.fragment.task

import com.elvador.searchtool.fragment.ChildTicketFragment
import app.binding.DataState
import app.crawl.fetch.SearchUtils

/**
 * Fetches the current keyword and page from jdPlatform, then displays it.
 */
internal suspend fun ChildTicketFragment.searchSecondSource(dataState: DataState) {
    val tickets = SearchUtils.jdPlatform.searchTickets(
        keyword,
        pageNum
    )
    showTickets(tickets, dataState)
}
