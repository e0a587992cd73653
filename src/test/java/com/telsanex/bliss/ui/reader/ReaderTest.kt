package com.telsanex.bliss.ui.reader

import android.content.Context
import android.os.Looper
import app.db.model.IssueRepository
import app.reader.BaseReaderActivity
import app.reader.nav.ArticlePagerAdapter
import app.reader.nav.ReaderPagerAdapter
import app.repository.BlissApi
import app.repository.CatalogSync
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The readers opened on an issue synced from the stand-in server, in the app's Koin (signed out, nothing bought). */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        StandInServer.start()
        GlobalContext.get().run { get<CatalogSync>().handleCatalog(runBlocking { get<BlissApi>().fetchHome() }) }
    }

    private fun <T : BaseReaderActivity> open(type: Class<T>, issueId: String, until: (T) -> Boolean): T {
        val activity = Robolectric.buildActivity(type, BaseReaderActivity.createIntent(type, ctx, issueId, null))
            .setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (!until(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun theReaderOfAFreeIssueShowsItsPagesWithoutThePreviewGate() {
        val reader = open(ReaderActivity::class.java, "sh-1450") { (it.binding.viewPager.adapter?.count ?: 0) > 0 }

        assertTrue(reader.binding.viewPager.adapter is ReaderPagerAdapter)
        assertEquals(6, reader.binding.viewPager.adapter!!.count)
        assertEquals(false, reader.issueViewModel.previewLiveData.value)
    }

    @Test
    fun aPaidIssueWithoutRightsOpensAsAPreview() {
        val reader = open(ReaderActivity::class.java, "sh-1451") { it.issueViewModel.previewLiveData.value != null }

        assertEquals(true, reader.issueViewModel.previewLiveData.value)
    }

    @Test
    fun theArticlesReaderListsTheIssuesArticles() {
        val reader = open(ReaderArticlesActivity::class.java, "sh-1450") { (it.binding.viewPager.adapter?.count ?: 0) > 0 }

        val articles = reader.issueViewModel.articlesLiveData.value!!
        assertTrue(articles.isNotEmpty())
        assertEquals(articles.size, (reader.binding.viewPager.adapter as ArticlePagerAdapter).count)
    }

    @Test
    fun leavingThePageReaderSavesTheLastReadPage() {
        val controller = Robolectric.buildActivity(ReaderActivity::class.java,
            BaseReaderActivity.createIntent(ReaderActivity::class.java, ctx, "sh-1450", null)).setup()
        val reader = controller.get()
        val end = System.currentTimeMillis() + 20_000
        while ((reader.binding.viewPager.adapter?.count ?: 0) < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        reader.binding.viewPager.currentItem = 3
        controller.pause()

        val repository = GlobalContext.get().get<IssueRepository>()
        val saved = { repository.issueDao.getById("sh-1450")?.lastSeenPage }
        val until = System.currentTimeMillis() + 10_000
        while (saved() != 3L && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(3L, saved())
    }
}
