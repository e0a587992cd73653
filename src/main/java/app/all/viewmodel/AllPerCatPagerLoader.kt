/*
 * Picks a data source by the view model's page id and streams it into pages. The all-issues page
 * reads the selectAllSettings query through MainPagerCollector, and any other id reads that
 * category's sections through CatPagerCollector. launchIn starts the collection in a given scope.
 */
package app.all.viewmodel

import app.db.model.IssueRepository
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class AllPerCatPagerLoader(val viewModel: PagesViewModel) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend operator fun invoke() {
        // This is the same allIssues entry that CategoriesCollector puts first in the tab list, so
        // that tab gets the whole-database query.
        if (viewModel.pageId == IssueRepository.allIssues.id)
            // distinctUntilChanged drops identical lists that the query re-emits, and buffer lets
            // the query keep emitting while the collector sorts and maps the previous list.
            viewModel.dataService.issuePageCache.database.userApi.selectAllSettings().asFlow().mapToList()
                .distinctUntilChanged()
                .buffer()
                .collect(MainPagerCollector(viewModel))
        else
            viewModel.dataService.issuePageCache.observeSectionsByIssueId(viewModel.pageId)
                .collect(CatPagerCollector(viewModel))
    }

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { invoke() }
}
