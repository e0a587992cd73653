package app.reader

import app.contact.AppUtils
import app.db.model.IssueRepository
import app.magazine.issue.SummaryAdapter
import app.storage.PageCache
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import com.telsanex.bliss.network.model.APIToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts four independent collectors in scope and returns without waiting for them; each collector
 * runs until scope is cancelled.
 */
class LoadDataCoroutine(private val scope: CoroutineScope, private val viewModel: ReaderViewModel) {
    private val storageHelper: PageCache by lazy { viewModel.getKoin().get<PageCache>() }

    /**
     * Posts the issue before the first pages and article paths: the readers make their pagers from
     * the issue (CurrentIssueObserver, ArticlesIssueObserver) and drop what comes before, and the
     * page reader goes to the issue's last page read with the first pages (LastSeenPageObserver).
     * The queries' flows emit from the IO dispatcher, in no set order.
     */
    private suspend fun issueFirst() {
        viewModel.issueLiveData.value =
            viewModel.dataService.issueDao.observeIssue(viewModel.issueId).first { it != IssueRepository.emptyIssue }
    }

    fun invoke() {
        scope.launch {
            viewModel.dataService.issueDao.observeIssue(viewModel.issueId).collect { issue ->
                if (issue != IssueRepository.emptyIssue) {
                    viewModel.issueLiveData.value = issue
                }
            }
        }
        scope.launch {
            issueFirst()
            viewModel.dataService.pageDao.observeIssueData(viewModel.issueId).collect { issueData ->
                if (issueData != IssueRepository.emptyArticle) {
                    viewModel.articlesLiveData.value =
                        SummaryAdapter.SummaryData.fromToc(issueData)
                    viewModel.pagesLiveData.value =
                        with(APIParutionElisaTOC.lazyAdapter.value.fromJson(issueData.summary ?: "")) {
                            arrayListOf<String>().apply {
                                this@with?.forEach { pageInfo ->
                                    // One article a contents entry, its first, as in articlesLiveData (SummaryData.fromToc),
                                    // whose index the article reader's pager, favourite and button share.
                                    addAll(pageInfo.articles.take(1).map { article ->
                                        viewModel.issueHelper.run {
                                            "${storageHelper.assetsDir(viewModel.issueId)}${File.separator}article${File.separator}${article.id ?: ""}.html"
                                        }
                                    })
                                }
                            }
                        }
                    // assets
                    if (!issueData.loaded) {
                        // Set to false before the fetch starts. The fetch runs in its own scope,
                        // so cancelling scope does not stop it.
                        // The assets zip is fetched by IssueHelper.fetchIssue, started on the rights emission below.
                        viewModel.assetsAvailable.value = false
                    } else {
                        viewModel.assetsAvailable.value = true
                    }
                    // tracking
                    if (AppUtils.isNotNullOrEmpty(issueData.acpmUrl)) {
                        CoroutineScope(Dispatchers.Default).launch(viewModel.exceptionHandler) {
                            TrackingUploadCoroutine(issueData, viewModel, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
        }
        scope.launch {
            issueFirst()
            viewModel.dataService.pageDao.observePages(viewModel.issueId).collect { pageInfoList ->
                d0.a.a.e("db update pages")
                // Page numbers are 1-based: list index 0 is page 1.
                val thumbs = pageInfoList.mapIndexed { index, pageInfo ->
                    val pageNumber = index + 1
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
                viewModel.currentLiveData.value = pagesFromCache
                viewModel.selectedLiveData.value = pages
                viewModel.lastSeenLiveData.value = thumbs
            }
        }
        scope.launch {
            viewModel.dataService.pageDao.observeRights(viewModel.issueId).collect { rights ->
                // Each rights emission triggers a new token fetch and a parution refresh (IssueHelper picks the
                // ticket from the rights; a fresh issue needs no network call). Without rights the reader is a preview.
                CoroutineScope(Dispatchers.Default).launch(viewModel.coroutineContext) {
                    viewModel.issueHelper.fetchIssue(viewModel.issueId)
                    // Whether the issue is free is read once it is stored (on a first start, by the fetch above).
                    val free = viewModel.dataService.issueDao.observeIssue(viewModel.issueId)
                        .first { it != IssueRepository.emptyIssue }.isFree == true
                    viewModel.previewLiveData.postValue(
                        rights == IssueRepository.emptyRecord && !free && !viewModel.userHelper.hasPmcAccess(viewModel.issueId)
                    )
                }
            }
        }
        // Set right away from issueStore, before any collector has emitted.
        viewModel.issueMissingLiveData.value = viewModel.dataService.issueStore.getById(viewModel.issueId) == null
    }
}
