/*
 * Holds the LiveData that a magazine screen observes and fills it from the local database and the
 * remote API. Construction calls loadMagazine, which records the id, starts loadData and launches
 * a fetch of the home catalog and the issue's catalog, handing both to the mapper. onDbUpdate
 * receives the issue row. A real row is posted and drives the brand and category flows, lists of
 * up to ten related issues and a daily table-of-contents refresh. The empty placeholder row
 * instead triggers the same catalog fetch.
 */
package app.magazine.loader

import android.text.format.DateUtils
import app.db.model.Brand
import app.db.model.BrandCategoryLink
import app.db.model.CategoryItem
import app.db.model.IssueItem
import app.db.model.IssueRepository
import app.issue.IssueHelper
import app.magazine.issue.IssueAdapter
import app.magazine.issue.IssueData
import app.magazine.issue.SummaryAdapter.SummaryData
import app.repository.BlissApi
import app.repository.CatalogSync
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as h0

class MagazineViewModel(
        magazineId: String?,
        @JvmField val dataService: IssueRepository,
        private val mapper: CatalogSync,
        private val apiService: BlissApi,
        @JvmField val issueHelper: IssueHelper)
	: BaseViewModel() {

	/**
	 * Receives each Brand emitted by the brand flow collected in onDbUpdate.
	 */
	val issues     : h0<Brand>		by lazy { h0<Brand>() }
	var magazineId : String?           = null
	/**
	 * Receives each CategoryItem emitted by the category flow collected in onDbUpdate.
	 */
	val brand      : h0<CategoryItem>	by lazy { h0<CategoryItem>() }
	val dbUpdates  : h0<IssueItem>		by lazy { h0<IssueItem>() }
	/** The current issue's row, as the screen reads it. */
	val issue      : h0<IssueItem> get() = dbUpdates
	val brandList  : h0<List<SummaryData>> by lazy { h0<List<SummaryData>>() }
	val latestIssues   : h0<List<IssueData>> by lazy { h0<List<IssueData>>() }
	val brandIssues    : h0<List<IssueData>> by lazy { h0<List<IssueData>>() }
	val offlineIssues  : h0<Int> by lazy { h0<Int>() }
	val selectedIssues : h0<List<BrandCategoryLink>> by lazy { h0<List<BrandCategoryLink>>() }
	val magazineMeta  : h0<Any> by lazy { h0<Any>() }
	/**
	 * Kept so that a later row cancels the previous collector before starting a new one, leaving
	 * at most one brand and one category collector.
	 */
	private var brandJob    : Job? = null
	private var categoryJob : Job? = null

	init {
		loadMagazine(magazineId)
	}

	internal suspend fun onDbUpdate(item: IssueItem) {
		d0.a.a.c.a("issue updated :O", *emptyArray<Any>())
		d0.a.a.c.a("onDbUpdate: $item")
		// The placeholder row means the issue is not stored yet, so the else branch refetches the
		// catalogs.
		if (item != IssueRepository.emptyIssue) {
			dbUpdates.postValue(item)

			item.brandId?.let { bid ->
				brandJob?.cancel()
				brandJob = q.p.a.f(this).launch(coroutineContext) {
					dataService.bookDao.getBrandFlow(bid).collect { issues.postValue(it) }
				}

				// For example, if twelve stored issues share brand bid and this magazine is one of
				// them, the ten newest of the other eleven by releaseDate are posted, newest
				// first.
				val latest = dataService.issueDao.getAll().asSequence()
						.filter { it.id != magazineId }
						.filter { it.brandId == bid }
						.sortedWith(compareByDescending<IssueItem> { it.releaseDate })
						.take(10)
						.map(IssueAdapter.IssueData.Companion::fromIssue)
						.toList()

				latestIssues.postValue(latest)
			}

			item.categoryId?.let { catId ->
				categoryJob?.cancel()
				categoryJob = q.p.a.f(this).launch(coroutineContext) {
					dataService.categoryDao.getCategoryFlow(catId).collect { brand.postValue(it) }
				}
				brandIssues.postValue(dataService.issueDao.getAll().asSequence()
						.filter { it.id != magazineId }
						.filter { it.categoryId == catId }
						.sortedWith(compareByDescending<IssueItem> { it.releaseDate })
						.take(10)
						.map(IssueAdapter.IssueData.Companion::fromIssue)
						.toList())

				selectedIssues.postValue(
						dataService.bookDao.getBrandCategoryLinks().filter { it.categoryId == catId });
			}

			if(item.hasToc) {
				val issue = dataService.pageDao.getIssueData(item.id)
				// A missing page row gives 0L, which is never today, so the table of contents is
				// fetched.
				val lastModified = issue?.lastModified ?: 0L
				// the table of contents is fetched at most once a day
				if(DateUtils.isToday(lastModified)) {
					return
				} else {
					val issuePages = apiService.fetchToc(item.id)
					mapper.handleIssueToc(item.id, issuePages)
				}
			}
		} else {
			magazineId?.let { ref ->
				apiService.fetchHome().also(mapper::handleCatalog)
				apiService.fetchCatalogParution(ref)
						.also(mapper::handleIssueCatalog)
			}
		}
	}

	fun loadMagazine(id: String?) {
		d0.a.a.e("reload data:O")

		// Assigned first because loadData and the launched fetch both read magazineId.
		magazineId = id
		// The issue's row (to onDbUpdate), its rights, its table of contents and its pages.
		loadData(CoroutineScope(coroutineContext))
		d0.a.a.e("load data:O")

		q.p.a.f(this).launch(coroutineContext) {
			// A null id skips both fetches.
			magazineId?.let { ref ->
				apiService.fetchHome().also(mapper::handleCatalog)
				apiService.fetchCatalogParution(ref).also(mapper::handleIssueCatalog)
			}
		}
	}
}
