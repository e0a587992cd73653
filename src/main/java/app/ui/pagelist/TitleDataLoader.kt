/*
 * Fetches a title's issues from the API by pageId and passes them to pageMapper. It then publishes
 * their release dates into dates as distinct year-formatted strings, writing only when the list
 * changed.
 */
package app.ui.pagelist

import kotlinx.coroutines.launch

class TitleDataLoader(
    private val titleViewModel: PageViewModel,
) {
    suspend fun load() {
        val issues = titleViewModel.apiService.fetchTitleParutions(titleHash = titleViewModel.pageId)
        titleViewModel.pageMapper.update(issues)
        val dates = issues
            .map { titleViewModel.yearFormat.format(titleViewModel.dayFormat.parse(it.dateParution)!!) }
            .distinct()
        if (titleViewModel.dates.value != dates) {
            titleViewModel.dates.value = dates
        }
    }

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { load() }
}
