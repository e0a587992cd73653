/*
 * Holds the state of a search screen: a new query resets paging, cancels earlier work and launches
 * two loads, SearchIssuesLoader and a page of articles from the API. Each article page is merged
 * into the accumulated list, its title names feed the recent-title list, and the merged data is
 * run through onFilterSelected. That method applies the date and title filters to magazines and
 * articles and publishes three views: the filtered magazines, an article list with an optional
 * footer, and a sectioned result list. The selected days, title ids and date range persist between
 * calls, so a call with null arguments re-applies the current filters to new data.
 */
package app.search

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.parseDateToMillis
import app.db.model.IssueRepository
import app.db.model.TitleItem
import app.filter.FilterModel
import app.magazine.issue.ArticleListAdapter
import app.magazine.issue.IssueAdapter
import app.repository.BlissApi
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class SearchViewModel(
        val dataService: IssueRepository,
        val apiService: BlissApi
): BaseViewModel(), FilterModel {

    var query: String? = null
    /**
     * Holds the brandId from fetchIssues and is passed as the locale argument of searchArticles.
     */
    var locale: String? = null
    var page: Int? = null
    /**
     * True when the last article page came back full; it adds a footer item to both article lists.
     */
    var hasMore = false
    var magazines: List<IssueAdapter.IssueData> = emptyList()
    private var articles: List<ArticleListAdapter.ArticleData> = emptyList()
    /**
     * Gains one entry, stamped with the current time, per article and aggregated title on every
     * page; repeated ids are dropped only when copied to aggregatedLiveData.
     */
    var recentItems = ArrayList<TitleItem>()

    /**
     * Millisecond span dated items must fall in; recomputed only when onFilterSelected receives a
     * non-null day set.
     */
    var dateRange = LongRange(0, 0)
    /**
     * Both selections outlive single calls, so passing null to onFilterSelected keeps them.
     */
    val selectedDays = ArraySet<Int>(0)
    val selectedFilters = ArraySet<String>(0)

    val titleLiveData by lazy { MutableLiveData<List<TitleItem>>() }
    val totalArticleCount by lazy { MutableLiveData<Int>() }
    val magazinesLiveData by lazy { MutableLiveData<List<IssueAdapter.IssueData>>() }

    val articleItemsLiveData by lazy { MutableLiveData<List<ArticleAdapter.ArticleDataObject>>() }
    val resultItemsLiveData by lazy { MutableLiveData<List<SearchResultsAdapter.SearchItem>>() }

    val refreshLoadingState by lazy { MutableLiveData(LoadState.IDLE) }
    private val aggregatedLiveData by lazy { MutableLiveData<List<TitleItem>>() }
    val filtersLiveData by lazy { MutableLiveData<List<MoreCardAdapter.SearchTitleItem>>() }

    /**
     * The filter UI reads its title list here, which loadArticles fills.
     */
    override fun getTitles(): MutableLiveData<List<TitleItem>> {
        return aggregatedLiveData
    }

    /**
     * filters replaces the selected day set, filter toggles one title id, and a null argument
     * leaves that selection unchanged.
     */
    override fun onFilterSelected(filters: ArraySet<Int>?, filter: String?) {
        // date, selected as a number of days
        if (filters != null) {
            selectedDays.clear()
            selectedDays.addAll(filters)

            val from = Calendar.getInstance()
            val to = Calendar.getInstance()
            // The largest known option wins, so {7, 365} gives a 365-day range. With {30} the
            // range is now minus 30 days to now; 3650 gives from ten years ago to one year ago,
            // leaving out the most recent year. A set with none of these values, such as {14},
            // leaves from and to both at now. Calendar is lenient by default, so a negative day of
            // year rolls back into the previous year.
            if (selectedDays.contains(3650)) {
                from.set(Calendar.YEAR, (from.get(Calendar.YEAR) - 10))
                to.set(Calendar.DAY_OF_YEAR, (to.get(Calendar.DAY_OF_YEAR) - 365))
            } else if (selectedDays.contains(365)) {
                from.set(Calendar.DAY_OF_YEAR, (from.get(Calendar.DAY_OF_YEAR) - 365))
            } else if (selectedDays.contains(30)) {
                from.set(Calendar.DAY_OF_YEAR, (from.get(Calendar.DAY_OF_YEAR) - 30))
            } else if (selectedDays.contains(7)) {
                from.set(Calendar.DAY_OF_YEAR, (from.get(Calendar.DAY_OF_YEAR) - 7))
            }

            dateRange = LongRange(from.timeInMillis, to.timeInMillis)
        }

        // A null release date yields null, which no LongRange contains, so undated items drop out
        // while a day filter is active.
        var filteredMagazines = when (selectedDays.isNotEmpty()) {
            true -> {
                magazines.filter { mag ->
                    mag.releaseDate?.let { parseDateToMillis(it) } in dateRange
                }
            }

            else -> magazines
        }

        var filteredArticles = when (selectedDays.isNotEmpty()) {
            true -> {
                articles.filter { article ->
                    article.releaseDate?.let { parseDateToMillis(it) } in dateRange
                }
            }

            else -> articles
        }

        // titles
        filter?.let { id ->
            if (selectedFilters.contains(id)) selectedFilters.remove(id) else selectedFilters.add(id)
        }

        // Title filtering starts again from the full lists, independent of the date result.
        val filteredMags2 = when (selectedFilters.isNotEmpty()) {
            true -> {
                magazines.filter { mag ->
                    selectedFilters.contains(mag.titleId)
                }
            }
            else -> magazines
        }

        val filteredArticles2 = when (selectedFilters.isNotEmpty()) {
            true -> {
                articles.filter { article ->
                    selectedFilters.contains(article.titleId)
                }
            }
            else -> articles
        }

        // combine date and title filters

        filteredMagazines = when {
            // intersect compares items with equals, keeps the date-filtered order and drops
            // repeats; with no selection at all, the full lists are used.
            selectedDays.isNotEmpty() && selectedFilters.isNotEmpty() -> filteredMagazines.intersect(filteredMags2).toList()
            selectedDays.isNotEmpty() && selectedFilters.isEmpty() -> filteredMagazines
            selectedDays.isEmpty() && selectedFilters.isNotEmpty() -> filteredMags2
            else -> magazines
        }

        filteredArticles = when {
            selectedDays.isNotEmpty() && selectedFilters.isNotEmpty() -> filteredArticles.intersect(filteredArticles2).toList()
            selectedDays.isNotEmpty() && selectedFilters.isEmpty() -> filteredArticles
            selectedDays.isEmpty() && selectedFilters.isNotEmpty() -> filteredArticles2
            else -> articles
        }

        magazinesLiveData.value = filteredMagazines

        // filter article data (view type 0: article, 1: footer)
        val tmpArticleData = mutableListOf<ArticleAdapter.ArticleDataObject>()
        // A footer is added only after at least one article, so an empty result stays empty even
        // when hasMore is true.
        if (filteredArticles.isNotEmpty()) {
            filteredArticles.forEach { data ->
                tmpArticleData.add(ArticleAdapter.ArticleDataObject(0, data))
            }
            if (hasMore) tmpArticleData.add(ArticleAdapter.ArticleDataObject(1, null))
        }
        articleItemsLiveData.value = tmpArticleData

        // prepare result items (view type 0/1: section titles, 2: article, 3: magazines, 4: footer)
        val resultTmp = mutableListOf<SearchResultsAdapter.SearchItem>()
        // Example: two magazines and three articles with hasMore give seven items: the Magazines
        // header, one item holding the whole magazine list, the Articles header, three article
        // items and the footer.
        if (filteredMagazines.isNotEmpty()) {
            resultTmp.add(SearchResultsAdapter.SearchItem(0, null, null, "Magazines", 6))
            resultTmp.add(SearchResultsAdapter.SearchItem(3, null, filteredMagazines, null, 8))
        }
        if (filteredArticles.isNotEmpty()) {
            resultTmp.add(SearchResultsAdapter.SearchItem(1, null, null, "Articles", 6))
            filteredArticles.forEach { data ->
                resultTmp.add(SearchResultsAdapter.SearchItem(2, data, null, null, 12))
            }
            if (hasMore) resultTmp.add(SearchResultsAdapter.SearchItem(4, null, null, null, 14))
        }
        resultItemsLiveData.value = resultTmp

        // Success is published with its error field holding hasMore.
        getStateLiveData().value = LoadState.SUCCESS.apply { error = hasMore }
    }

    fun loadArticles() {
        // With no query set, nothing loads.
        query?.let {
            // Kept so fetchIssues can cancel a page still in flight.
            articlesJob = viewModelScope.launch(exceptionHandler) {
                getStateLiveData().value = LoadState.LOADING

                val response =
                    apiService.searchArticles(it, locale, page, count = 20)
                totalArticleCount.value = response.total

                val newArticles = response.articles?.map { it ->
                    ArticleListAdapter.ArticleData(
                        it.id,
                        it.issueId,
                        it.titleId,
                        it.titleName,
                        it.headline,
                        it.releaseDate,
                        it.thumbnailUrl
                    )
                }
                // The first entry for each issueId + id key wins, so a page repeating earlier
                // articles adds no duplicates.
                articles = (articles + (newArticles ?: emptyList())).distinctBy { it.issueId + it.id }

                // Only a full page of 20 implies another may follow; a short page or a missing
                // list ends paging.
                hasMore = response.articles?.size == 20

                response.articles?.forEach {
                    it.run { recentItems.add(TitleItem(titleId, titleName, System.currentTimeMillis())) }
                }
                response.aggregated?.forEach {
                    it.run { recentItems.add(TitleItem(titleId, titleName, System.currentTimeMillis())) }
                }
                // distinctBy keeps the first and oldest entry per id before sorting with
                // ByNameComparator.
                aggregatedLiveData.value = recentItems.distinctBy { it.id }.sortedWith(ByNameComparator())
                // Re-applies the current selections to the grown data without changing them.
                onFilterSelected(null, null)
            }
        }
    }

    private fun getStateLiveData(): MutableLiveData<LoadState> {
        return refreshLoadingState
    }

    // The search screen and its pages read the results under these names.
    val noResultObserver by lazy { MutableLiveData<String>() }
    /**
     * Counts all accumulated articles, before any filter.
     */
    val articleCount: Int get() = articles.size
    fun getBrands() = filtersLiveData
    fun getIssues() = magazinesLiveData
    fun getArticles() = articleItemsLiveData
    fun getResults() = resultItemsLiveData
    private var issuesJob: Job? = null
    private var articlesJob: Job? = null

    /**
     * A new search (brandId, when set, limits the articles to that brand): the issues in the
     * database whose title holds the query, and the first page of articles from the API.
     */
    fun fetchIssues(query: String, brandId: String?) {
        // Paging restarts and accumulated articles are cleared; this method leaves recentItems and
        // the filter selections as they are.
        this.query = query
        locale = brandId
        page = 0
        hasMore = false
        articles = emptyList()
        noResultObserver.value = query
        // Cancelling both jobs stops an earlier search at its next suspension point, so its
        // responses no longer land on the new one's state.
        issuesJob?.cancel()
        articlesJob?.cancel()
        issuesJob = viewModelScope.launch(exceptionHandler) { SearchIssuesLoader(this@SearchViewModel, query)() }
        // Runs after the resets so the first request uses page 0 and the new query and locale.
        loadArticles()
    }
}
