/*
 * Turns each emitted list of brand title selections into display rows for the title list adapter,
 * querying the database once per title for its issues. The flow is cold, so each collector runs
 * those queries again on every source emission.
 */
package app.ui.brand

import app.db.model.BrandTitleSelection
import app.magazine.issue.IssueAdapter as IssuesAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class CurrentTitlesFlow(
    private val source: Flow<List<BrandTitleSelection>>,
    private val viewModel: BrandViewModel
) : Flow<List<TitleListAdapter.TitleDataObject>> {

    override suspend fun collect(collector: FlowCollector<List<TitleListAdapter.TitleDataObject>>) {
        source.collect(CurrentTitlesCollector(collector, viewModel))
    }

    class CurrentTitlesCollector(
        private val collector: FlowCollector<List<TitleListAdapter.TitleDataObject>>,
        private val viewModel: BrandViewModel
    ) : FlowCollector<List<BrandTitleSelection>> {
        /**
         * For each title, issues are fetched synchronously, ordered by descendingDateOrder and cut
         * to the first 10. Titles left with no issues are dropped, and the rest are ordered by
         * ascendingTitleNameOrder. A title with 25 issues shows 10, and one with none is not
         * shown.
         */
        override suspend fun emit(value: List<BrandTitleSelection>) {
            collector.emit(value.map { title ->
                TitleListAdapter.TitleDataObject(
                    title.titleId,
                    title.titleName,
                    viewModel.dataService.database.userApi
                        .selectIssueByTitleId(title.titleId)
                        .executeAsList()
                        .sortedWith(descendingDateOrder)
                        .take(10)
                        .map { IssuesAdapter.IssueData.fromIssue(it) }
                )
            }.filter { it.issues.isNotEmpty() }
                .sortedWith(ascendingTitleNameOrder)
            )
        }
    }
}
