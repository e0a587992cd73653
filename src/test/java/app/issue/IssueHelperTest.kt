package app.issue

import android.content.Context
import app.coroutine.IssueLoader
import app.db.model.IssueRepository
import app.di2.DiModules
import app.di3.AppModule
import app.repository.BlissApi
import app.repository.CatalogSync
import app.storage.PageCache
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** Reading offline: IssueHelper fetches a free issue's ticket, parution and pages from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class IssueHelperTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aFreeIssuesPagesAreDownloadedAndMarkedLoaded() {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin { modules(module { single<Context> { context } }, AppModule.appModule, DiModules.appModule) }.koin
        val repository = koin.get<IssueRepository>()
        koin.get<CatalogSync>().handleTitleParutions(runBlocking { koin.get<BlissApi>().fetchTitleParutions("title-sport") })
        val storage = koin.get<PageCache>()
        val helper = IssueHelper(storage, koin.get(), repository, koin.get(), koin.get(), koin.get<IssueLoader>(),
            SignedOutUser(context), context)

        helper.fetchIssue("sh-1450")

        val end = System.currentTimeMillis() + 20_000
        fun pages() = repository.pageDao.getPagesByIssueId("sh-1450")
        while (pages().let { it.isEmpty() || !it.all { page -> page.loaded } } && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(6, pages().size)
        assertTrue(pages().all { it.loaded })
        assertTrue(File(storage.coverPath("sh-1450")).length() > 0)
    }
}
