/*
 * Watches the sections of the issue matching pageId and publishes into items those whose release
 * date contains pageDate, newest first, as IssueData. load feeds each emission to a private
 * collector. The collector filters, sorts with a reversed comparator, converts each entry, and
 * writes the result only when it differs from the current value.
 */
package app.ui.pagedetail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.db.model.SelectMoreCategoryItem
import app.magazine.issue.IssueData
import kotlinx.coroutines.flow.FlowCollector

class CategoryPagerDataLoader(
    private val pagerViewModel: PageDetailViewModel,
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun load() {
        pagerViewModel
            .dataService
            .issuePageCache
            .observeSectionsByIssueId(pagerViewModel.pageId)
            .collect(PagerFilterCollector(pagerViewModel))
    }

    /** Runs the load in the given scope. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { load() }

    private class PagerFilterCollector(
        private val pagerViewModel: PageDetailViewModel,
    ) : FlowCollector<List<SelectMoreCategoryItem>> {
        override suspend fun emit(value: List<SelectMoreCategoryItem>) {
            val filtered = value
                .filter { it.releaseDate?.contains(other = pagerViewModel.pageDate) == true }
                .sortedWith(comparator = ReverseNameComparator())
                .map { IssueData.fromSelectMoreCategory(queryResult = it) }
            if (pagerViewModel.items.value != filtered) {
                (pagerViewModel.items as MutableLiveData<List<IssueData>>).value = filtered
            }
        }
    }

    private class ReverseNameComparator : Comparator<SelectMoreCategoryItem> {
        override fun compare(
            first: SelectMoreCategoryItem,
            second: SelectMoreCategoryItem,
        ): Int {
            // Passing the arguments in swapped order makes the sort descending; the releaseDate
            // values are compared as strings, so "b" would come before "a".
            return compareValues(second.releaseDate, first.releaseDate)
        }
    }
}
