/*
 * Builds the home screen as an ordered list of HomeDataObject rows and publishes it through
 * featuredLiveData. `loadData` runs once at construction. It collects a merge of four database
 * change streams, and on each emission it re-reads issues, sections, brands and categories from
 * scratch. What the list holds is decided by AppConfig.isFullHome: a multi-row layout in one case,
 * otherwise one row per issue category. The built list is posted only when it differs from the
 * copy kept in `items`. `mapToItems` caps every issue row at ten entries.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.issue.RemoteConfigHelper as AdManager
import app.ui.base2.BaseViewModel
import app.billing.BillingRightsBase
import app.config.AppConfig
import app.db.model.IssueRepository
import app.home.items.HomeSectionAdapter.HomeDataObject
import app.magazine.issue.IssueAdapter
import app.db.model.CategoryItem as Category
import app.db.model.IssueItem
import app.db.model.IssueItem as LatestIssue
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.ArrayList

class HomeViewModel
constructor(private val dataService: IssueRepository, private val userHelper: BillingRightsBase) :
  BaseViewModel(), KoinComponent {
  // Observers receive the rows from here; `postValue` is used because the list is built inside a
  // coroutine.
  val featuredLiveData by lazy { MutableLiveData<List<HomeDataObject>>() }
  // Last list posted, kept only so an unchanged rebuild is not posted again; it is accessed under
  // its own lock.
  private val items = mutableListOf<HomeDataObject>()

  init {
    loadData()
  }

  fun loadData() {
    // With `items` emptied, the next non-empty rebuild is always posted, even if it matches what
    // was shown before.
    items.clear()
    viewModelScope.launch(coroutineContext) {
      // Any change in issues, sections, brands or categories triggers a rebuild; the emitted
      // values are ignored, because everything is re-queried inside the block.
      merge(
          dataService.issueDao.database.issueQueries.selectAllIssues().asFlow().mapToList(),
          dataService.fileDao.database.sectionQueries.selectAll().asFlow().mapToList(),
          dataService.brandDao.database.brandQueries.selectAll().asFlow().mapToList(),
          dataService.categoryDao.observeAll()
        )
        .collect {
          // The rebuild and the compare-and-replace of `items` run while holding the lock on
          // `items`.
          synchronized(items) {
            val featuredIssue = dataService.issueDao.getIssues()
            val issues = dataService.issueDao.database.issueQueries.selectAllIssues().executeAsList().filter { it.lastIssue }
            // The catalogue's last parutions, newest first. distinctBy keeps the first row per
            // brandId, so the newest of them represents each brand.
            val splashIssues = ArrayList<LatestIssue>().apply { issues.distinctBy { it.brandId }.apply {
              addAll(this)
            } }
            val allowedHomeApp = dataService.brandDao.database.brandQueries.selectAll().executeAsList()
            val mainCategories = dataService.categoryDao.database.categoryQueries.selectAll().executeAsList()
            val brands = dataService.brandDao.getBrandCategories()
            val newList = ArrayList<HomeDataObject>()
            // AppConfig is resolved from Koin on every emission.
            val appConfig by inject<AppConfig>()
            // Full home layout; otherwise the issues are grouped by their category name
            if (appConfig.isFullHome()) {
              // These `return@collect` calls end only this emission's block. Nothing is posted, so
              // the previous rows stay on screen until a later change supplies all of the required
              // data.
              if (featuredIssue.isEmpty() || splashIssues.isEmpty()) return@collect
              if (allowedHomeApp.isEmpty()) return@collect
              if (mainCategories.isEmpty() || brands.isEmpty()) return@collect
              val files = dataService.fileDao.database.sectionQueries.selectAll().executeAsList()
              val categoryIssues = dataService.fileDao.database.sectionIssueQueries.selectAll().executeAsList()
              if (files.isNotEmpty()) {
                // The sections row lists every section except those marked most popular.
                newList.add(HomeDataObject("sections", files.filter { !it.mostPopular }, null, null, null))
              }
              // Only the first most-popular section is used; any others are ignored.
              val f = files.firstOrNull { it.mostPopular }
              if (f != null) {
                // Keeps the featured issues, in featuredIssue order, whose id is linked to section
                // `f` in the section-issue table. For example, with links (f, i2) and (f, i5),
                // only issues i2 and i5 are kept.
                val filterFileMenu =
                  ArrayList<IssueItem>().apply {
                    featuredIssue.forEach { s ->
                      if (categoryIssues.filter { it.sectionId == f.id }
                        .map { it.issueId }.contains(s.id)
                      ) {
                        add(s)
                      }
                    }
                  }
                // An empty match adds no row; `mapToItems` keeps at most ten issues.
                if (filterFileMenu.isNotEmpty()) {
                  newList.add(
                    HomeDataObject(
                      "mostPopular",
                      mapToItems(filterFileMenu),
                      title = "Les plus populaires"
                    )
                  )
                }
              }
              /* AD_HOME */
              val adManager by inject<AdManager>()
              // The ad row carries no data. It is added only when there is no active subscription,
              // the stored subscription preference is false, and the AD_HOME key is enabled.
              if (!userHelper.hasActiveSubscription()) {
                if (!userHelper.readSubscriptionPref()) {
                  if (adManager.isEnabled(adManager.getKey("AD_HOME"))) {
                    newList.add(HomeDataObject("ad", null))
                  }
                }
              }
              // This is always true here because of the check above; `take(10)` limits the row to
              // ten issues.
              if (splashIssues.isNotEmpty()) {
                newList.add(
                  HomeDataObject(
                    "latest",
                    splashIssues.take(10).map { IssueAdapter.IssueData.fromIssue(it) },
                    title = "Dernières parutions"
                  )
                )
              }
              // This is always true here because of the earlier return; brands are ordered by
              // `position`.
              if (allowedHomeApp.isNotEmpty()) {
                newList.add(
                  HomeDataObject(
                    "brands",
                    allowedHomeApp.sortedBy { s -> s.position },
                    null
                  )
                )
              }

              //  Retrieve Categories
              val featuredCategories = ArrayList<Category>().apply {
                // `visible` is compared with true, so a null value counts as hidden.
                mainCategories.filter { it.visible == true }.forEach { category ->
                  add(category)
                }
              }
              // Each visible category gets a row of featured issues whose brand is linked to that
              // category. For example, if category c1 links brands b1 and b2, the row holds the
              // issues of b1 or b2 in featuredIssue order, capped at ten. Categories with no
              // matching issue add no row.
              featuredCategories.forEach { category ->
                val categoryIssues = ArrayList<IssueItem>().apply {
                  val brandsCategory = brands.filter { it.categoryId == category.id }
                  val brandsIds = brandsCategory.map { it.brandId }

                  featuredIssue.forEach { issue ->
                    if (brandsIds.contains(issue.brandId)) {
                      add(issue)
                    }
                  }

                }
                if (categoryIssues.isNotEmpty()) {
                  newList.add(
                    HomeDataObject(
                      "featuredCategories",
                      mapToItems(categoryIssues),
                      title = category.title,
                      subtitle = category.description,
                      catId = category.id
                    )
                  )
                }
              }

              // This is always true here because of the earlier return; categories are ordered by
              // `position`.
              if (mainCategories.isNotEmpty()) {
                newList.add(
                  HomeDataObject(
                    "categories",
                    mainCategories.sortedBy { s -> s.position },
                    null
                  )
                )
              }
            } else {
              // Rows follow the first appearance of each categoryId. For example, ids [A, B, A]
              // give row A with two issues, then row B with one. The id itself becomes the title,
              // and catId is empty.
              if (featuredIssue.isNotEmpty()) {
                featuredIssue.map { it.categoryId }.distinct().forEach { name ->
                  val categoryIssues = ArrayList<IssueItem>().apply {
                    featuredIssue.forEach { issue ->
                      if (issue.categoryId == name) {
                        add(issue)
                      }
                    }
                  }
                  newList.add(
                    HomeDataObject(
                      "featuredCategories",
                      mapToItems(categoryIssues),
                      title = name,
                      subtitle = "",
                      catId = ""
                    )
                  )
                }
              }
            }
            // Relies on List equality, which compares elements pairwise with their `equals`; a
            // changed list is posted first, then copied into `items`.
            if (items != newList) {
              featuredLiveData.postValue(newList)
              items.clear()
              items.addAll(newList)
            }
          }
        }
    }
  }

  // Converts at most the first ten issues, in input order, into adapter items.
  fun mapToItems(categoryIssues: List<IssueItem>): List<IssueAdapter.IssueData> =
    categoryIssues.take(10).map { IssueAdapter.IssueData.fromIssue(it) }
}
