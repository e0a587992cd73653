/*
 * Turns each search result list into the view model's magazines and its title filter options, then
 * calls onFilterSelected with both arguments null.
 */
package app.search

import app.db.model.SelectMoreTitleNameItem
import app.magazine.issue.IssueAdapter.IssueData
import app.search.MoreCardAdapter.SearchTitleItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchIssuesCollector(val viewModel: SearchViewModel) :
    FlowCollector<List<SelectMoreTitleNameItem>> {
    override suspend fun emit(value: List<SelectMoreTitleNameItem>) {
        // Each cover image comes from IssueData.imageFor, keyed by the issue id, and
        // ByDateComparator sets the order.
        viewModel.magazines = value.map { item ->
            IssueData(
                item.id,
                item.titleName,
                item.releaseDate,
                IssueData.imageFor(item.id),
                item.formatRatio,
                item.isFree,
                titleId = item.titleId
            )
        }.sortedWith(ByDateComparator())
        // Rows with a null or empty titleId give no filter, and distinctBy keeps the first row for
        // each title, so each title is listed once.
        viewModel.filtersLiveData.value = value.mapNotNull {
            if (it.titleId.isNullOrEmpty()) null
            else SearchTitleItem(it.titleId, it.titleName, it.brandImage)
        }.distinctBy { it.titleId }
        viewModel.onFilterSelected(null, null)
    }
}
