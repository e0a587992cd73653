/*
 * Feeds a section screen's view model from the database through two coroutines launched in one
 * scope. One observes the section row and sets the header LiveData. The other observes the
 * section's issues, maps them to IssueAdapter.IssueData and sets the content LiveData. Both use
 * SQLDelight query flows, which emit again whenever the queried tables change, so each collection
 * runs until the scope is cancelled.
 */
package app.section.ui

import app.db.model.Section
import app.db.model.SelectMoreSectionItem
import app.magazine.issue.IssueAdapter
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoadDataCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: SectionViewModel,
) {

    /**
     * Launches the two collectors separately so neither waits on the other. Calling load again
     * adds a second pair of collectors rather than replacing the first.
     */
    fun load() {
        scope.launch { SectionFetchCoroutine(viewModel).invoke() }
        scope.launch { SectionItemsCoroutine(viewModel).invoke() }
    }

    private class SectionFetchCoroutine(private val viewModel: SectionViewModel) {

        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        suspend operator fun invoke() {
            // The id is read once when collection starts, so the running query stays bound to that
            // value.
            val sectionId = viewModel.sectionId
            viewModel.dataService.database.sectionQueries
                .selectItem(sectionId).asFlow()
                .mapToOneOrNull()
                .collect(SectionStateCollector(viewModel))
        }

        private class SectionStateCollector(
            private val viewModel: SectionViewModel,
        ) : FlowCollector<Section?> {

            /**
             * Receives null when the query finds no row, so the header LiveData is set to null
             * rather than keeping the previous section.
             */
            override suspend fun emit(value: Section?) {
                viewModel.headerLiveData.value = value
            }
        }
    }

    private class SectionItemsCoroutine(private val viewModel: SectionViewModel) {

        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        suspend operator fun invoke() {
            val sectionId = viewModel.sectionId
            viewModel.dataService.database.sectionIssueQueries
                .selectMoreSection(sectionId).asFlow()
                .mapToList()
                .collect(SectionItemsCollector(viewModel))
        }

        private class SectionItemsCollector(
            private val viewModel: SectionViewModel,
        ) : FlowCollector<List<SelectMoreSectionItem>> {

            override suspend fun emit(value: List<SelectMoreSectionItem>) {
                // Each emission replaces the whole list, and an empty result gives an empty list.
                // The image is derived from the issue id alone, while the other fields are copied
                // from the row.
                val issues = value.map {
                    IssueAdapter.IssueData(
                        id = it.id,
                        brandName = it.brandName,
                        releaseDate = it.releaseDate,
                        image = IssueAdapter.IssueData.imageFor(id = it.id),
                        imageRatio = it.formatRatio,
                        free = it.isFree,
                    )
                }
                viewModel.contentLiveData.value = issues
            }
        }
    }
}
