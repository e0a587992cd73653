/*
 * Feeds the all-issues pager: sorts each emitted list newest first, turns every row into
 * IssueData, and assigns pages only when the result has changed.
 */
package app.all.viewmodel

import app.db.model.SelectMoreItem
import app.magazine.issue.IssueAdapter.IssueData
import kotlinx.coroutines.flow.FlowCollector

internal class MainPagerCollector(val viewModel: PagesViewModel) :
    FlowCollector<List<SelectMoreItem>> {
    override suspend fun emit(items: List<SelectMoreItem>) {
        val data = items.sortedWith(DescendingSortComparator<SelectMoreItem>(0))
            .map { issueItem -> IssueData.fromSelectMore(issueItem) }
        if (viewModel.pages.value != data) viewModel.pages.value = data
    }
}
