package app.issue

import app.db.model.IssuePage
import app.db.model.IssueRepository
import app.repository.BlissApi
import app.repository.CatalogSync
import app.storage.PageCache
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** Reading offline: IssueHelper fetches a free issue's ticket, parution and pages from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IssueHelperTest {
    @Test
    fun aFreeIssuesPagesAreDownloadedAndMarkedLoaded() {
        StandInServer.start()
        val koin = GlobalContext.get()
        val repository = koin.get<IssueRepository>()
        // The catalog sync runs before fetchIssue so that the issue's parution is already known.
        // The API call is wrapped in runBlocking because it suspends.
        koin.get<CatalogSync>().handleTitleParutions(runBlocking { koin.get<BlissApi>().fetchTitleParutions("title-sport") })
        val storage = koin.get<PageCache>()
        val helper = koin.get<IssueHelper>()

        helper.fetchIssue("sh-1450")

        val end = System.currentTimeMillis() + 20_000
        fun pages() = repository.pageDao.getPagesByIssueId("sh-1450")
        // An empty list counts as not done. all() on an empty list is true, so without the isEmpty
        // check the wait would end at once.
        while (pages().let { it.isEmpty() || !it.all { page -> page.loaded } } && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(6, pages().size)
        assertTrue(pages().all { it.loaded })
        // A non-empty cover file shows the cover was written as well as the pages.
        assertTrue(File(storage.coverPath("sh-1450")).length() > 0)
    }

    @Test
    fun anIssueWhosePageDownloadFailedLoadsAgain() {
        StandInServer.start()
        val koin = GlobalContext.get()
        val helper = koin.get<IssueHelper>()
        val loader = helper.syncHelper
        val cover = helper.getPageUrl("sh-1450")
        // Builds a page row by rewriting the cover URL's page segment, so page 9 turns /pages/1
        // into /pages/9. The row starts not loaded, with 0L as its last field.
        fun page(n: Int) = IssuePage("sh-1450", n, cover.replace("/pages/1", "/pages/$n"), false, 0L)

        loader.loadIssue("sh-1450", listOf(page(9)), true, "", 0)
        // The job is keyed by issue id plus the flag passed as third argument, here
        // "sh-1450-true". Joining it makes the second load start only after the first has ended.
        runBlocking { loader.foregroundJobs["sh-1450-true"]?.join() }
        loader.loadIssue("sh-1450", listOf(page(2)), true, "", 0)

        val stored = File(koin.get<PageCache>().pagePath("sh-1450", 2, false))
        val end = System.currentTimeMillis() + 20_000
        // Waits for the stored file to become non-empty, which is the proof that the later load
        // ran.
        while (stored.length() == 0L && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(stored.length() > 0)
    }
}
