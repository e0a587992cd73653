/*
 * Watches the favorites query and republishes the shelf lists the same way the downloads loader
 * does. load feeds each row list to FavoritesCollector.emit, which rebuilds items and maps the
 * rows to IssueData ordered newest favorite first. It then posts the issue list and the titles,
 * deduplicated by id and sorted by name. invoke runs load, so the loader can be launched as a
 * coroutine block.
 */
package app.library.shelf.issues

import app.db.model.FavoriteSelection
import app.db.model.TitleItem
import app.magazine.issue.IssueAdapter
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class FavoritesLoader(private val viewModel: ShelfIssuesViewModel) : suspend CoroutineScope.() -> Unit {

    /** As the view model launches it. */
    constructor(viewModel: ShelfIssuesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Mode 0 sorts TitleItem by name, ascending. Mode 1 sorts IssueData by lastFav, descending,
     * through swapped arguments. Other modes throw, and the casts are unchecked.
     */
    class FavoritesSortComparator<T>(private val mode: Int) : Comparator<T> {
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
                    // A null lastFav ranks lowest, so with the arguments swapped such issues sort
                    // after the dated ones.
                    return compareValues(i2.lastFav, i1.lastFav)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class FavoritesCollector(private val viewModel: ShelfIssuesViewModel) : FlowCollector<List<FavoriteSelection>> {
        override suspend fun emit(value: List<FavoriteSelection>) {
            viewModel.items.clear()
            value.forEach {
                // items is rebuilt on every emission. The distinctBy below keeps the first entry
                // per id. A null titleId becomes an empty string.
                viewModel.items.add(TitleItem(it.titleId.orEmpty(), it.title, System.currentTimeMillis()))
            }
            val issues = value.map {
                // Percent of pages loaded: for example, 20 of 80 pages gives 2000 / 80 = 25.
                val progress = (100 * it.loadedCount / it.pages).toInt()
                // Unlike downloads, lastFavorite fills the sorted field, the download time is
                // null, and the issue number is passed.
                IssueAdapter.IssueData(it.id, null, it.releaseDate, IssueAdapter.IssueData.imageFor(it.id), it.formatRatio, it.isFree, progress, it.favorite, it.wantedOffline, it.lastFavorite, null, it.titleId, it.title, it.number)
            }
            viewModel.allIssues = issues.sortedWith(FavoritesSortComparator(1))
            viewModel.issuesLiveData.postValue(viewModel.allIssues)
            viewModel.titles.postValue(viewModel.items.distinctBy { it.id }.sortedWith(FavoritesSortComparator(0)))
        }
    }

    suspend fun load() {
        val channel = viewModel.dataService.database.issueQueries.getFavorites().asFlow().mapToList()
        val flow = channel
        // Collection continues while the query flow lives, so each re-run of the query triggers
        // emit again.
        FavoritesCollector(viewModel).emitAll(flow)
    }
}
