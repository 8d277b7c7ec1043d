package app.fragment.task

import com.elvador.searchtool.fragment.ChildTicketFragment
import app.binding.DataState
import app.crawl.fetch.SearchUtils

/**
 * Fetches the current keyword and page from pddPlatform, then displays it.
 */
internal suspend fun ChildTicketFragment.searchThirdSource(dataState: DataState) {
    val tickets = SearchUtils.pddPlatform.searchTickets(
        keyword,
        pageNum
    )
    showTickets(tickets, dataState)
}
