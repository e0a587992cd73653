package app.ui.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.db.model.Brand
import app.db.model.IssueItem
import app.db.model.IssueRepository
import app.repository.BlissApi
import app.repository.CatalogSync
import app.ui.base2.BaseViewModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Newest issue first (undated issues last). */
val descendingDateOrder: Comparator<IssueItem> = Comparator { a, b -> compareValues(b.releaseDate, a.releaseDate) }

/** Title rows in the order of their names. */
val ascendingTitleNameOrder: Comparator<TitleListAdapter.TitleDataObject> = compareBy { it.name }

/**
 * The brand screen's data, read from the database: the brand, its titles with their latest
 * issues, its issue and title counts. The brand is fetched from the API when the view model is
 * made; brandLiveData turns true once that fetch has ended (stored or failed).
 */
class BrandViewModel(
    val id: String,
    val apiService: BlissApi,
    val mapper: CatalogSync,
    val dataService: IssueRepository,
) : BaseViewModel() {

    private val titles = dataService.database.rightsRepository.getWithDetails(id).asFlow().mapToList()

    val brandFlow: LiveData<Brand?> = dataService.brandDao.getBrandFlow(id).asLiveData()
    val brandCategoriesFlow: LiveData<List<TitleListAdapter.TitleDataObject>> =
        CurrentTitlesFlow(titles, this).asLiveData(coroutineContext)
    val brandLatestFlow: LiveData<Int> =
        IssueCountFlow(dataService.database.userApi.selectSectionByIssueId(id).asFlow().mapToList()).asLiveData()
    val brandIssuesFlow: LiveData<Int> = titles.map { it.size }.asLiveData()
    val brandLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch(coroutineContext) {
            try {
                LoadDataCoroutine(this@BrandViewModel).run()
            } finally {
                brandLiveData.postValue(true)
            }
        }
    }
}
