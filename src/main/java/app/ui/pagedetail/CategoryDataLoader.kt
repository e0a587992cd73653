/*
 * Watches the pages of the issue matching the view model's pageId and republishes their release
 * dates as a distinct list of year-formatted strings in dates. load hands every emitted list to a
 * private collector, so it stays suspended for as long as the observed flow keeps emitting.
 */
package app.ui.pagedetail

import app.db.model.IssueItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CategoryDataLoader(
    private val categoryViewModel: PageListViewModel,
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun load() {
        categoryViewModel
            .dataService
            .issuePageCache
            .observePagesByIssueId(categoryViewModel.pageId)
            .collect(CategoryDateCollector(categoryViewModel))
    }

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { load() }

    private class CategoryDateCollector(
        private val categoryViewModel: PageListViewModel,
    ) : FlowCollector<List<IssueItem>> {
        override suspend fun emit(value: List<IssueItem>) {
            val dates = value
                .filter { it.releaseDate != null }
                .map { categoryViewModel.yearFormat.format(categoryViewModel.dayFormat.parse(it.releaseDate!!)!!) }
                .distinct()
            // Assigning only on change keeps observers from being notified again when a new
            // emission yields an equal list.
            if (categoryViewModel.dates.value != dates) {
                categoryViewModel.dates.value = dates
            }
        }
    }
}
