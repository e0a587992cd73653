/*
 * Feeds the library screen from two database queries. loadData launches two coroutines in the
 * caller's scope, and each collects a query flow that emits again whenever the underlying tables
 * change, until the scope is cancelled. The first turns the latest issues into IssueData, ordered
 * by lastAccess, for primaryLiveData. The second turns the rights counts into two ActionItem tiles
 * for secondaryLiveData. postValue is used because collection may run off the main thread.
 */
package app.ui.library

import androidx.lifecycle.MutableLiveData
import app.magazine.issue.IssueData
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import com.telsanex.elisa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LibraryLoadDataCoroutine(private val viewModel: LibraryViewModel) {

    fun loadData(scope: CoroutineScope) {
        scope.launch {
            // Arguments go to compareValues as (other, self), so the most recently accessed issue
            // comes first; if lastAccess can be null, those issues sort last.
            viewModel.dataService.issueDao.database.issueQueries.selectLatestIssue().asFlow().mapToList()
                .collect { issues ->
                val sortedIssues = issues.sortedWith(
                        Comparator { self, other -> compareValues(other.lastAccess, self.lastAccess) }
                )

                val issueData = sortedIssues.map { IssueData.fromIssue(it) }

                // Skips posting when the current value equals the new list, so an unchanged query
                // result does not reach observers again.
                if (viewModel.primaryLiveData.value != issueData) {
                    (viewModel.primaryLiveData as MutableLiveData<List<IssueData>>).postValue(issueData)
                }
            }
        }
        scope.launch {
            // mapToOne expects the rights query to yield exactly one row; every emission posts a
            // fresh two-item list without comparing.
            viewModel.dataService.issueDao.database.issueQueries.selectAllRights().asFlow().mapToOne()
                .collect { counts ->
                viewModel.secondaryLiveData.postValue(
                    listOf(
                        ActionItem(R.drawable.ic_issue, R.string.favorite_title, counts.favoritesCount),
                        ActionItem(R.drawable.ic_download, R.string.download_title, counts.downloadsCount)
                    )
                )
            }
        }
    }
}
