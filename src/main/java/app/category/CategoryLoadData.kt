/*
 * Collects category items from a flow and, for each item, posts three values to the view model:
 * the category itself, up to ten of its issues in ReverseComparator order, and the brands linked
 * to it.
 */
package app.category

import app.db.model.CategoryItem
import app.db.model.IssueItem
import app.magazine.issue.IssueAdapter
import kotlinx.coroutines.flow.FlowCollector

class CategoryLoadData(private val viewModel: CategoryViewModel) :
    FlowCollector<CategoryItem>{
    override suspend fun emit(value: CategoryItem) {
        // postValue lets emit run off the main thread, and observers receive each value later on
        // the main thread.
        viewModel.titleLiveData.postValue(value)

        viewModel.issuesLiveData.postValue(
            viewModel.dataService.issueDao
                .getIssues()
                .filter {
                    it.categoryId == value.id
                }
                .sortedWith(ReverseComparator<IssueItem>())
                .take(10)
                .map { IssueAdapter.IssueData.fromIssue(it) }
        )

        viewModel.brandsLiveData.postValue(
            viewModel.dataService.brandDao
                .getBrandCategories()
                .filter { it.categoryId == value.id }
                .mapNotNull {
                    // mapNotNull drops links whose brand lookup returns null, so a link to a
                    // missing brand yields no entry.
                    viewModel.dataService.brandDao.getBrand(it.brandId)
                }
        )
    }
}
