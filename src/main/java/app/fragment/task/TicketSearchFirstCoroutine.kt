package app.fragment.task

import com.elvador.searchtool.fragment.ChildTicketFragment
import app.binding.DataState
import app.crawl.fetch.SearchUtils

/**
 * Fetches the current keyword and page from aliPlatform, then displays it.
 */
internal suspend fun ChildTicketFragment.searchFirstSource(dataState: DataState) {
    val tickets = SearchUtils.aliPlatform.searchTickets(
        keyword,
        pageNum
    )
    showTickets(tickets, dataState)
}
