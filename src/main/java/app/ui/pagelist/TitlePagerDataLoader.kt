/*
 * Fetches a title's issues from the API by pageId and passes them to pageMapper. It keeps those
 * whose dateParution contains pageDate, newest first, and publishes them into items as IssueData,
 * using the view model's pageName as the brand. Items are written only when the new list differs,
 * so observers are not notified for an equal result.
 */
package app.ui.pagelist

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.magazine.issue.IssueData
import com.telsanex.bliss.network.model.APITitleParution

class TitlePagerDataLoader(
    private val pagerViewModel: PageItemViewModel,
) {
    suspend fun load() {
        val issues = pagerViewModel.apiService.fetchTitleParutions(titleHash = pagerViewModel.pageId)
        pagerViewModel.pageMapper.update(issues)
        val filtered = issues
            .filter { it.dateParution.contains(other = pagerViewModel.pageDate) }
            .sortedWith(comparator = ReverseParutionComparator())
            .map {
                IssueData(
                    id = it.hash,
                    brandName = pagerViewModel.pageName,
                    releaseDate = it.dateParution,
                    image = it.cover,
                    imageRatio = it.ratio,
                    free = it.metadata?.isFree == true,
                    number = it.numParution,
                )
            }
        if (pagerViewModel.items.value != filtered) {
            (pagerViewModel.items as MutableLiveData<List<IssueData>>).value = filtered
        }
    }

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { load() }

    private class ReverseParutionComparator : Comparator<APITitleParution> {
        override fun compare(
            first: APITitleParution,
            second: APITitleParution,
        ): Int {
            // Swapped arguments give descending order, comparing the dateParution strings as text.
            return compareValues(second.dateParution, first.dateParution)
        }
    }
}
