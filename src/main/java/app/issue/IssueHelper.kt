/*
 * Fetches, downloads and clears an issue's page and asset files, and builds the paths and URLs for
 * them. fetchIssue picks a rights type, skips the refresh when the stored page data is recent,
 * gets a ticket from the API and hands the fetched issue to CatalogSync. It then queues the first
 * two pages and the assets zip through IssueLoader. The clear methods delete non-cover page files
 * and mark those rows unloaded in the page store. All background work runs on new IO scopes whose
 * uncaught errors are only logged.
 */
package app.issue

import android.content.Context
import android.graphics.BitmapFactory
import app.billing.BillingRightsBase
import app.contact.AppUtils
import app.db.model.IssuePage
import app.db.model.IssueRepository
import app.db.model.IssueRights
import app.storage.PageCache
import app.repository.BaseUrlProvider
import app.repository.BlissApi
import app.repository.CatalogSync
import app.coroutine.IssueLoader
import com.telsanex.bliss.R
import com.telsanex.bliss.network.model.APIToken
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class IssueHelper(
    @JvmField val storageHelper: PageCache,
    private val envHelper: BaseUrlProvider,
    @JvmField val dataService: IssueRepository,
    private val apiService: BlissApi,
    private val mapper: CatalogSync,
    @JvmField val syncHelper: IssueLoader,
    private val userHelper: BillingRightsBase,
    @JvmField val context: Context
) {
    /**
     * Holds "issueId-page" keys for merges in progress. add returns false for a key that is
     * already present, so a repeated call for the same spread stops early; the key is passed on to
     * MergePagesCoroutine.
     */
    @JvmField val pendingIssues = mutableSetOf<String>()
    @JvmField var cachedFlag: Boolean? = null

    /**
     * Every launch in this class passes this handler, so an uncaught exception in those coroutines
     * is logged instead of going to the thread's default handler.
     */
    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    /**
     * It is registered under the CoroutineExceptionHandler key, which is how the coroutine context
     * finds it as the exception handler.
     */
    private class ErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Woops - $context")
        }
    }

    private suspend fun getFetchIssueToken(issueId: String): APIToken? {
        // A stored rights row wins unless it equals emptyRecord. Otherwise the order is "pmc" with
        // PMC access, then "source" for a free issue, then "preview". For example, with no row, no
        // PMC access and isFree true, the result is "source".
        val rightsType =
            (dataService.pageDao.database.pmcApi.selectById(issueId)
                .executeAsOneOrNull() as IssueRights?)
                ?.takeIf { right ->
                    right != IssueRepository.emptyRecord
                }?.type ?: if (userHelper.hasPmcAccess(issueId)) {
                "pmc"
            } else if (dataService.issueDao.getById(issueId)?.isFree == true) {
                "source"
            } else {
                "preview"
            }


        val issue = dataService.issueDao.getById(issueId)
        val pages = dataService.pageDao.getPagesByIssueId(issueId)

        // Takes the older of the meta row's lastModified and the newest page's lastModified, using
        // 0 for a missing value. Meta at 10:00 and newest page at 10:20 give 10:00, so a check at
        // 10:25 finds the data 25 minutes old.
        val lastTime = minOf(
            dataService.pageDao.getById(issueId)?.lastModified ?: 0L,
            pages.map { it.lastModified }.maxOrNull() ?: 0L
        )

        // The refresh is skipped only when the data is at most 1,800,000 ms old and the page count
        // matches the issue's count or the rights are "preview"; the fake token then tells
        // fetchIssue to skip the ticket call.
        if ((issue?.pages == pages.size || rightsType == "preview") &&
            System.currentTimeMillis() - lastTime <= TimeUnit.MINUTES.toMillis(30)
        ) {
            Timber.d("issues data are less than 30 minutes old, no need to refresh")
            return APIToken.fakeToken
        }


        // The lambda picks a request body by rights type. "android" uses the receipt with the
        // latest purchaseTime, or null when there are none; "source" sends a bare Any(); "preview"
        // and unknown types give null.
        val endpoint =
            {
                when (rightsType) {
                    "PMC_QR" -> userHelper.pmcData
                    "pmc" -> userHelper.pmcData
                    "prismashop" -> userHelper.prismashopData
                    "android" -> userHelper.inAppHelper.receipts.maxByOrNull {
                        it.purchaseTime
                    }
                    "source" -> Any()
                    else -> null
                }
            }.let {
                // "PMC_QR" is sent as "pmc". A non-null body goes to postTicketByHash, and a null
                // body goes to fetchTicketByHash with only the issue id.
                val n = if (rightsType == "PMC_QR") "pmc" else rightsType
                val postObj = it()
                if (postObj != null) {
                    apiService.postTicketByHash(
                        n, issueId,
                        postObj
                    )
                } else {
                    apiService.fetchTicketByHash(issueId)
                }
            }

        return endpoint
    }

    fun getImageSize(filePath: String, shouldScale: Boolean): IntArray {
        // inJustDecodeBounds reads only the image header, so no pixels are loaded.
        val options = BitmapFactory.Options().also { opts ->
            opts.inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)
        return intArrayOf(options.outWidth, options.outHeight).let { dims ->
            if (shouldScale) {
                // Integer division halves each side, so 1001x1500 becomes 500x750.
                dims.map { it / 2 }.toIntArray()
            } else {
                dims
            }
        }
    }

    fun downloadPages(
        issueId: String,
        start: Int,
        end: Int,
        isForeground: Boolean
    ) {
        // Only rows whose page equals start or end are kept, not the pages between them: 1 and 2
        // give two pages, and 3 and 6 give only pages 3 and 6.
        val pages = dataService.pageDao.getPagesByIssueId(issueId).filter {
            it.page == start || it.page == end
        }.map { PageCache.LoadingIssuePage(it.url, issueId, it.page, false) }

        return pages.forEach { syncHelper.downloadIssue(it, isForeground) }
    }

    private fun launchFetchJob(issueId: String) {
        // Pages 1 and 2 are queued before the assets, one after the other in the same coroutine.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            downloadPages(issueId, 1, 2, true)
            refreshAssets(issueId)
        }
    }

    fun refreshAssets(issueId: String) {
        // The method returns without downloading when there is no meta row or assets URL, when
        // metered download is refused, or when images are off and the issue is not wantedOffline.
        val pageObj = dataService.pageDao.getById(issueId) ?: return
        val url = pageObj.assets ?: return
        val issue = dataService.issueDao.getById(issueId)
        val isFreeIssue = issue?.wantedOffline

        val canDownloadOnMetered = syncHelper.isDownloadAllowed

        if (!canDownloadOnMetered) {
            Timber.i("Loading on metered network not allowed")
            return
        }

        // The preference counts as true when it is unset.
        val isImagesAllowed = syncHelper.preferenceHelper.preferences.getBoolean(
            context.getString(R.string.preference_page_images), true
        )

        if (!isImagesAllowed && isFreeIssue != true) {
            Timber.i("Loading assets not allowed for this issue")
            return
        }

        // An assetsDir of "/x/a" gives "/x/a/assets_zip.zip".
        val destPath =
            "${syncHelper.storageHelper.assetsDir(issueId)}${File.separator}assets_zip.zip"

        syncHelper.downloadFile(
            url,
            issueId,
            destPath
        )
    }

    fun clearAllIssues() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val startTime = System.currentTimeMillis()
            println("debug: launching deletion in thread: ${Thread.currentThread().name}")
            // Every row from syncApi is cast to IssuePage, across all issues.
            val pages = dataService.pageDao.database.syncApi.selectAll().executeAsList()
            pages.forEach { obj ->
                (obj as IssuePage).let { page ->
                    val pageNumber = page.page
                    // Each row's own page number. Page 1, the cover, is never deleted here.
                    if (pageNumber != 1) {
                        val pagePath = storageHelper.pagePath(page.issueId, pageNumber, false)
                        // The loaded flag is cleared only when deletePage returns true, so a file
                        // that fails to delete stays marked as loaded.
                        if (storageHelper.deletePage(
                                pagePath
                            )
                        ) {
                            dataService.pageDao.updatePageLoaded(page.issueId, pageNumber, false)
                        }
                    }
                }
            }


            // The file counts for all issues are cleared once the loop has finished.
            syncHelper.issueFileCounts.clear()
            println("debug: compeleted delection in ${System.currentTimeMillis() - startTime} ms.")
        }
    }

    fun clearIssue(issueId: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                dataService.pageDao.getPagesByIssueId(issueId).forEachIndexed { index, obj ->
                    val pageNumber = index + 1

                    if (pageNumber != 1) {
                        val pagePath = storageHelper.pagePath(issueId, pageNumber, false)
                        if (storageHelper.deletePage(
                                pagePath
                            )
                        ) {
                            dataService.pageDao.updatePageLoaded(issueId, pageNumber, false)
                        }
                    }
                }
                // Only this issue's file count is removed.
                syncHelper.issueFileCounts.remove(issueId)
        }
    }

    fun fetchIssue(issueId: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // A null token only logs. The issue's pages below are still queued in every case.
            getFetchIssueToken(issueId).let {
                when (it) {
                    null -> {
                        Timber.d("oops, something went wrong with the token retrieval")
                    }
                    APIToken.fakeToken -> {
                        launchFetchJob(issueId)
                    }
                    else -> {
                        // The ticket's token string fetches the issue data, and handleIssue stores
                        // it before the pages are queued.
                        apiService.fetchParution(it.token).let { issue ->
                            mapper.handleIssue(issue)
                        }
                        launchFetchJob(issueId)
                    }
                }
            }

            dataService.pageDao.getPagesByIssueId(issueId).let {
                // The rows are read after the token step, so rows written by handleIssue are
                // included. launchFetchJob runs in its own scope, alongside this call.
                syncHelper.loadIssue(issueId, it, true, successHref = "", pdfSize = 0)
            }
        }
    }

    /**
     * Merges in the background the two pages of the reader's spread [page] (2 and 3 for spread 2,
     * 4 and 5 for spread 3…) into its merged file, once at a time per spread, when no merged file
     * exists yet (MergePagesCoroutine broadcasts "merge_pages" even for an existing one).
     */
    fun getMergedPages(issueId: String, page: Int) {
        if (File(storageHelper.mergedPath(issueId, page)).exists()) return
        val key = "$issueId-$page"
        if (!pendingIssues.add(key)) return
        // For spread 3 the left page is 4 and the right page is 5.
        val leftPage = 2 * (page - 1)
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            MergePagesCoroutine(this@IssueHelper, issueId, leftPage, leftPage + 1, page, key, null).invokeSuspend(Unit)
        }
    }

    /**
     * The URL always points to page 1: the base URL, then the hash of "id/pages/1", then
     * "/id/pages/1".
     */
    fun getPageUrl(issueId: String): String =
        envHelper.baseUrl + "/" + AppUtils.pathHash("$issueId/pages/1") + "/$issueId/pages/1"

    /**
     * Page 1 maps to the cover; any other page maps to its merged spread file.
     */
    fun getPageStoragePath(issueId: String, page: Int): String {
        return if (page == 1) {
            storageHelper.coverPath(issueId)
        } else {
            storageHelper.mergedPath(issueId, page)
        }
    }

    /**
     * Page 1 maps to the cover, as in getPageStoragePath; any other page maps to its own page
     * file.
     */
    fun getPageFilePath(issueId: String, page: Int): String {
        return if (page == 1) {
            storageHelper.coverPath(issueId)
        } else {
            storageHelper.pagePath(issueId, page, false)
        }
    }

    /**
     * Same layout as getPageUrl, with the thumbs path for the given page.
     */
    fun getThumbUrl(issueId: String, page: Int): String =
        envHelper.baseUrl + "/" + AppUtils.pathHash("$issueId/thumbs/$page") + "/$issueId/thumbs/$page"
}
