/*
 * Fetches one recommendation page from SearchUtils.pddPlatform with fixed arguments 10, 0 and -1,
 * then hands it to onDataLoaded in ChildTicketFragment's companion scope.
 */
package app.fragment.task

import com.elvador.searchtool.fragment.ChildTicketFragment
import com.elvador.core.state.DataState
import app.crawl.fetch.SearchUtils

internal suspend fun ChildTicketFragment.searchThirdSource(dataState: DataState) {
    val tickets = SearchUtils.pddPlatform.fetchRecommendPage(keyword, page, 10, 0, -1)
    with(ChildTicketFragment) { onDataLoaded(tickets, dataState) }
}
