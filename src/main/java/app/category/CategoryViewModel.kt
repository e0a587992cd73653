package app.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.db.model.Brand
import app.db.model.CategoryItem
import app.db.model.IssueRepository
import app.magazine.issue.IssueAdapter
import app.repository.BlissApi
import app.repository.CatalogSync
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The category screen's data: the category itself, its latest issues and its brands, all read from
 * the database. Loading starts when the view model is made and follows later changes of the
 * category row. Opened (by link) before the home feed stored the catalogue, it fetches the
 * catalogue as the issue screen does.
 */
class CategoryViewModel(
    val categoryId: String,
    val dataService: IssueRepository,
) : BaseViewModel(), KoinComponent {

    val titleLiveData = MutableLiveData<CategoryItem>()
    val issuesLiveData = MutableLiveData<List<IssueAdapter.IssueData>>()
    val brandsLiveData = MutableLiveData<List<Brand>>()

    init {
        viewModelScope.launch(coroutineContext) {
            if (dataService.categoryDao.getById(categoryId) == null) {
                get<CatalogSync>().handleCatalog(get<BlissApi>().fetchHome())
            }
        }
        viewModelScope.launch(coroutineContext) {
            CategoryLoadData(this@CategoryViewModel).emitAll(dataService.categoryDao.observeById(categoryId))
        }
    }
}
