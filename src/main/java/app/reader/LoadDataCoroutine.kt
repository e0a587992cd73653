package app.reader

import app.contact.AppUtils
import app.db.model.IssueRepository
import app.issue.FetchIssueAssetsCoroutine
import app.magazine.issue.SummaryAdapter
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import com.telsanex.bliss.network.model.APIToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts four independent collectors in scope and returns without waiting for them; each collector
 * runs until scope is cancelled.
 */
class LoadDataCoroutine(private val scope: CoroutineScope, private val viewModel: ReaderViewModel) {
    suspend fun invoke() {
        scope.launch {
            viewModel.dataService.issueDao.observeIssue(viewModel.issueId).collect { issue ->
                if (issue != IssueRepository.emptyIssue) {
                    viewModel.issueLiveData.value = issue
                }
            }
        }
        scope.launch {
            viewModel.dataService.pageDao.observeIssueData(viewModel.issueId).collect { issueData ->
                if (issueData != IssueRepository.emptyArticle) {
                    viewModel.articlesLiveData.value =
                        SummaryAdapter.SummaryData.fromToc(issueData)
                    viewModel.pagesLiveData.value.value =
                        with(APIParutionElisaTOC.lazyAdapter.value.fromJson(issueData.summary ?: "")) {
                            arrayListOf<String>().apply {
                                this@with?.forEach { pageInfo ->
                                    addAll(pageInfo.articles.map { article ->
                                        viewModel.issueHelper.run {
                                            "${storageHelper.assetsDir(viewModel.issueId)}${File.separator}article${File.separator}${article.articleId ?: ""}.html"
                                        }
                                    })
                                }
                            }
                        }
                    // assets
                    if (!issueData.loaded) {
                        // Set to false before the fetch starts. The fetch runs in its own scope,
                        // so cancelling scope does not stop it.
                        viewModel.assetsAvailable.value = false
                        CoroutineScope(Dispatchers.Default).launch(viewModel.issueHelper.exceptionHandler) {
                            FetchIssueAssetsCoroutine(viewModel.issueHelper, viewModel.issueId)
                        }
                    } else {
                        viewModel.assetsAvailable.value = true
                    }
                    // tracking
                    if (AppUtils.isNotNullOrEmpty(issueData.acpmUrl)) {
                        CoroutineScope(Dispatchers.Default).launch(viewModel.exceptionHandler) {
                            TrackingUploadCoroutine(issueData, viewModel)
                        }
                    }
                }
            }
        }
        scope.launch {
            viewModel.dataService.pageDao.observePages(viewModel.issueId).collect { pageInfoList ->
                d0.a.a.e("db update pages")
                // Page numbers are 1-based: list index 0 is page 1.
                val thumbs = pageInfoList.mapIndexed { index, pageInfo ->
                    val pageNumber = index + 1
                    val storageHelper = viewModel.issueHelper.storageHelper
                    "${storageHelper.issueDir(viewModel.issueId)}${File.separator}thumbs${File.separator}${storageHelper.pageFileName(
                        pageNumber
                    )}" to viewModel.issueHelper.getThumbUrl(
                        viewModel.issueId,
                        pageNumber
                    )
                }
                val pages = pageInfoList.mapIndexed { index, pageInfo ->
                    val pageNumber = index + 1
                    // Loaded pages point to the local file; others keep their remote url.
                    if (pageInfo.loaded) {
                        viewModel.issueHelper.getPageFilePath(viewModel.issueId, pageNumber)
                    } else {
                        pageInfo.url
                    }
                }
                val pagesFromCache = arrayListOf<String>()
                // For 10 pages, highestId is 5, so the loop covers 0..5 and the list gets 7
                // entries (the page url plus storage paths for pages 1 to 6). An empty list still
                // gives 2 entries.
                val highestId = pageInfoList.size / 2

                if (highestId >= 0) {
                    for (pageNumber in 0..highestId) {
                        val listPageNumber = pageNumber + 1
                        if (pageNumber == 0) {
                            pagesFromCache.add(viewModel.issueHelper.getPageUrl(viewModel.issueId))
                        }
                        pagesFromCache.add(
                            viewModel.issueHelper.getPageStoragePath(
                                viewModel.issueId,
                                listPageNumber
                            )
                        )
                    }
                }
                viewModel.currentLiveData.value.value = pagesFromCache
                viewModel.selectedLiveData.value.value = pages
                viewModel.lastSeenLiveData.value.value = thumbs
            }
        }
        scope.launch {
            viewModel.dataService.pageDao.observeRights(viewModel.issueId).collect {
                // Each rights emission triggers a new token fetch and a parution refresh.
                CoroutineScope(Dispatchers.Default).launch(viewModel.coroutineContext) {
                    val token =
                        viewModel.issueHelper.getFetchIssueToken(viewModel.issueId) ?: return@launch d0.a.a.c.a(
                            "oops, something went wrong with the token retrieval"
                        )
                    // The fake token signals fresh data, so no network call is made.
                    if (token == APIToken.fakeToken) return@launch d0.a.a.c.a("datas are fresh, no need to refresh them")
                    viewModel.mapper.map(viewModel.apiService.fetchParution(token.token))
                }
            }
        }
        // Set right away from issueStore, before any collector has emitted.
        viewModel.issueMissingLiveData.value = !viewModel.issueStore.contains(viewModel.issueId)
    }
}
