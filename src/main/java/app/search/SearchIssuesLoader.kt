package app.search

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SearchIssuesLoader(
    val viewModel: SearchViewModel,
    val query: String
) {
    suspend operator fun invoke() =
        viewModel.dataService.issuePageCache.database.issueDao()
            .searchIssues("%$query%")
            .distinctUntilChanged()
            .buffer()
            .collect(SearchIssuesCollector(viewModel))
}
