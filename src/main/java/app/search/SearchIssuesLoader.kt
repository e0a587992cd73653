/*
 * Runs an issue metadata search for the query and streams each changed result list into
 * SearchIssuesCollector.
 */
package app.search

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SearchIssuesLoader(
    val viewModel: SearchViewModel,
    val query: String
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend operator fun invoke() =
        viewModel.dataService.database.userApi.selectIssueMeta("%$query%").asFlow().mapToList()
            .distinctUntilChanged()
            .buffer()
            .collect(SearchIssuesCollector(viewModel))
}
