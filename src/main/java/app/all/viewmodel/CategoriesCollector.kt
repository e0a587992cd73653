/*
 * Builds the category tab list for the view model and publishes it to pages only when it differs
 * from the current value.
 */
package app.all.viewmodel

import app.db.model.CategoryItem
import app.db.model.IssueRepository
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector(val viewModel: PerCatPagesViewModel) :
    FlowCollector<List<CategoryItem>> {
    override suspend fun emit(items: List<CategoryItem>) {
        val list = arrayListOf<CategoryItem>().apply {
            // The all-issues entry always comes first, so the list still has one entry when there
            // are no categories.
            add(IssueRepository.allIssues)
            addAll(items)
        }

        if (viewModel.pages.value != list) {
            viewModel.pages.value = list
        }
    }
}
