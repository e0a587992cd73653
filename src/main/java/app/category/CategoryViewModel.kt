package app.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.db.model.Brand
import app.db.model.CategoryItem
import app.db.model.IssueRepository
import app.magazine.issue.IssueAdapter
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * The category screen's data: the category itself, its latest issues and its brands, all read from
 * the database. Loading starts when the view model is made and follows later changes of the
 * category row.
 */
class CategoryViewModel(
    val categoryId: String,
    val dataService: IssueRepository,
) : BaseViewModel() {

    val titleLiveData = MutableLiveData<CategoryItem>()
    val issuesLiveData = MutableLiveData<List<IssueAdapter.IssueData>>()
    val brandsLiveData = MutableLiveData<List<Brand>>()

    init {
        viewModelScope.launch(coroutineContext) {
            CategoryLoadData(this@CategoryViewModel).emitAll(dataService.categoryDao.observeById(categoryId))
        }
    }
}
