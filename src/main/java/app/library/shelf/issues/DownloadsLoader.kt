/*
 * Keeps the shelf's issue and title lists in step with a database query. load turns the query into
 * a flow of row lists and hands each list to DownloadsCollector.emit. emit rebuilds items, maps
 * the rows to IssueData sorted newest download first, and posts both lists. invoke only runs load.
 */
package app.library.shelf.issues

import app.db.model.DownloadSelection
import app.db.model.TitleItem
import app.magazine.issue.IssueAdapter
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class DownloadsLoader(private val viewModel: ShelfIssuesViewModel) : suspend CoroutineScope.() -> Unit {

    /** As the view model launches it. */
    constructor(viewModel: ShelfIssuesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Mode 0 sorts TitleItem by name, ascending. Mode 1 sorts IssueData by lastDl, descending,
     * because the arguments are swapped. Other modes throw.
     */
    class DownloadsSortComparator<T>(private val mode: Int) : Comparator<T> {
        override fun compare(o: T, n: T): Int {
            when (mode) {
                0 -> {
                    val t1 = o as TitleItem
                    val t2 = n as TitleItem
                    return compareValues(t1.name, t2.name)
                }
                1 -> {
                    val i1 = o as IssueAdapter.IssueData
                    val i2 = n as IssueAdapter.IssueData
                    // compareValues ranks null lowest, so with the arguments swapped an issue
                    // without lastDl sorts last: lastDl values null, 5 and 9 end up as 9, 5, null.
                    return compareValues(i2.lastDl, i1.lastDl)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class DownloadsCollector(private val viewModel: ShelfIssuesViewModel) : FlowCollector<List<DownloadSelection>> {
        override suspend fun emit(value: List<DownloadSelection>) {
            // items is state shared with the view model, so it is cleared first to drop the titles
            // of the previous emission.
            viewModel.items.clear()
            value.forEach {
                // Titles are rebuilt on every emission. Repeated ids are dropped at publish time,
                // where the first one added wins. A null titleId maps to an empty string.
                viewModel.items.add(TitleItem(it.titleId.orEmpty(), it.title, System.currentTimeMillis()))
            }
            val issues = value.map {
                // Percent of pages loaded: 37 of 50 pages gives 3700 / 50 = 74.
                val progress = (100 * it.loadedCount / it.pages).toInt()
                // The favorite time is null here, and lastDownload fills the field the comparator
                // sorts on.
                IssueAdapter.IssueData(it.id, null, it.releaseDate, IssueAdapter.IssueData.imageFor(it.id), it.formatRatio, it.isFree, progress, it.favorite, it.wantedOffline, null, it.lastDownload, it.titleId, it.title)
            }
            // allIssues is set before posting, so code that reads it gets the same list the
            // observers receive.
            viewModel.allIssues = issues.sortedWith(DownloadsSortComparator(1))
            viewModel.issuesLiveData.postValue(viewModel.allIssues)
            viewModel.titles.postValue(viewModel.items.distinctBy { it.id }.sortedWith(DownloadsSortComparator(0)))
        }
    }

    suspend fun load() {
        val channel = viewModel.dataService.database.issueQueries.selectAllIssueTypes().asFlow().mapToList()
        val flow = channel
        // emitAll keeps collecting while the query flow lives, so each re-run of the query reaches
        // emit again and load stays suspended meanwhile.
        DownloadsCollector(viewModel).emitAll(flow)
    }

}
