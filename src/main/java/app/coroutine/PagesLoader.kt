package app.coroutine

import app.storage.PageCache
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Downloads the pages of one issue that are not yet in storage, a bounded number at a time. It
 * then drops the key from the helper's loading and job collections.
 */
class PagesLoader(
  private val isThumb: Boolean,
  private val issues: List<PageCache.LoadingIssuePage>,
  private val helper: IssueLoader,
  private val issueId: String,
  private val key: String
) {

  suspend fun load(scope: CoroutineScope) {
    // limits how many pages are downloaded at the same time
    val permits = if (isThumb) 20 else 10
    val semaphore = Semaphore(permits)
    try {
      // only pages not yet stored are fetched
      issues.filter { issue ->
        val filePath = helper.storageHelper.pageFilePath(issue, false)
        helper.storageHelper.hasPage(filePath) == false
      }.map {
        // If any download throws, awaitAll rethrows it and the key cleanup at the end still runs.
        scope.async {
          semaphore.withPermit {
            d0.a.a.c.a("start fetching page ${it.pageNumber} ...")
            helper.downloadIssue(it, false)
            // Thumbnails are never recorded in issueDao. Only main pages mark per-page progress.
            // A page is marked only once stored: downloadFile skips a page the server refuses.
            if (!isThumb && File(helper.storageHelper.pageFilePath(it, false)).exists()) {
              d0.a.a.c.a("done fetching page ${it.pageNumber} ... OK")
              helper.issueFileCounts.remove(issueId)
              helper.dataService.issueMetaDao.database.getIssuePageQueries().updateLoaded(true, issueId, it.pageNumber)
            }
          }
        }
      }.awaitAll()

      if (isThumb) d0.a.a.c.a("all thumbs pages done")
      if (!isThumb) {
        d0.a.a.c.a("all main pages done")
        if (helper.isIssueLoaded(issueId)) {
          d0.a.a.a("loading done -> notify loading done")
        } else {
          val loadedPercentage = helper.downloadedPercent(helper.dataService.issueMetaDao.getPagesByIssueId(issueId))
          d0.a.a.a("loaded percentage = $loadedPercentage% -> restart fetch")
        }
      }

    } finally {
      if (helper.loadingIssueIds.isNotEmpty()) helper.loadingIssueIds.remove(key)
      if (helper.backgroundJobs.isNotEmpty()) helper.backgroundJobs.remove(key)
      if (helper.foregroundJobs.isNotEmpty()) helper.foregroundJobs.remove(key)
    }
  }
}
