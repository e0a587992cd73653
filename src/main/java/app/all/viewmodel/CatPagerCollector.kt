/*
 * Sorts one category's section rows newest release first, converts each row to IssueData and
 * publishes the list to the view model's pages.
 */
package app.all.viewmodel

import app.db.model.SelectMoreCategoryItem
import app.magazine.issue.IssueAdapter.IssueData
import kotlinx.coroutines.flow.FlowCollector

internal class CatPagerCollector(val viewModel: PagesViewModel) :
    FlowCollector<List<SelectMoreCategoryItem>> {
    override suspend fun emit(items: List<SelectMoreCategoryItem>) {
        val data = items.sortedWith(DescendingSortComparator<SelectMoreCategoryItem>(1))
            .map { issueItem -> IssueData.fromSelectMoreCategory(issueItem) }
        // Assigning only when the list differs means an equal re-emission does not cause a new
        // pages update.
        if (viewModel.pages.value != data) viewModel.pages.value = data
    }
}
