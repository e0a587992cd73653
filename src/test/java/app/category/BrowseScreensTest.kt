/*
 * Checks that the category, brand and section view models list the expected issues from the
 * server's catalogue, and that a section screen survives its section being dropped. Tests that
 * read from the database first call syncHome. It starts StandInServer, fetches the home catalogue
 * through BlissApi and hands it to CatalogSync. The brand test instead lets BrandViewModel fetch
 * from the API itself. Values are read with await, which polls a LiveData.
 */
package app.category

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import app.db.model.IssueRepository
import app.repository.BlissApi
import app.repository.CatalogSync
import app.section.ui.SectionViewModel
import app.ui.brand.BrandViewModel
import com.telsanex.bliss.ui.section.SectionActivity
import com.telsanex.elisa.start.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The category, brand and section screens' view models list their issues from the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * A getter, so each access reads the current global Koin context rather than one captured when
     * the instance was built.
     */
    private val koin get() = GlobalContext.get()
    private val repository by lazy { koin.get<IssueRepository>() }

    /** The home catalogue, synced into the database as the home feed does it. */
    private fun syncHome() {
        StandInServer.start()
        koin.get<CatalogSync>().handleCatalog(runBlocking { koin.get<BlissApi>().fetchHome() })
    }

    /**
     * The empty observeForever observer keeps the LiveData active so it produces values. The loop
     * sleeps 20 ms and idles the main looper until done accepts the value, and fails after 15
     * seconds with the last value it saw.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever { }
        val end = System.currentTimeMillis() + 15_000
        while (value?.let(done) != true) {
            check(System.currentTimeMillis() < end) { "timed out, last value $value" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun aCategoryListsItsLatestIssuesNewestFirst() {
        syncHome()
        val issues = CategoryViewModel("theme-sport", repository).issuesLiveData.await { it.isNotEmpty() }
        // Newest first means sh-1451 before sh-1450.
        assertEquals(listOf("sh-1451", "sh-1450"), issues.map { it.id })
    }

    @Test
    fun aBrandListsItsTitlesWithTheirIssuesFetchedFromTheApi() {
        StandInServer.start()
        val model = BrandViewModel("brand-cuisine", koin.get(), koin.get(), repository)
        // Waits until both titles are present. The main title's issues come newest first, and the
        // latest count settles at 3.
        val titles = model.brandCategoriesFlow.await { it.size == 2 }
        assertEquals(listOf("Cuisine Facile", "Cuisine Facile Hors-série"), titles.map { it.name })
        assertEquals(listOf("cf-113", "cf-112"), titles[0].issues.map { it.id })
        assertEquals(3, model.brandLatestFlow.await { it > 0 })
    }

    @Test
    fun aSectionListsItsIssues() {
        syncHome()
        val section = repository.database.sectionQueries.selectAll().executeAsList().first { it.title == "Gratuits" }
        val issues = SectionViewModel(section.id, repository).contentLiveData.await { it.isNotEmpty() }
        // Compared as a set, so the order of the section's issues does not matter.
        assertEquals(setOf("cf-112", "sh-1450", "mj-89"), issues.map { it.id }.toSet())
    }

    @Test
    fun aSectionDroppedFromTheCatalogueWhileItsScreenIsBehindKeepsTheScreen() {
        syncHome()
        val section = repository.database.sectionQueries.selectAll().executeAsList().first { it.title == "Gratuits" }
        val screen = Robolectric.buildActivity(SectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SectionActivity::class.java).putExtra("id_section", section.id)).setup()
        // Pauses and stops the screen so it is in the background, then syncs a refetched catalogue
        // without "Gratuits". After settling and resuming, the screen must not be finishing
        // itself.
        screen.pause().stop()
        val catalog = runBlocking { koin.get<BlissApi>().fetchHome() }
        koin.get<CatalogSync>().handleCatalog(catalog.copy(selections = catalog.selections!!.filter { it.title != "Gratuits" }))
        AppStart.settle()
        screen.start().resume()
        assertFalse(screen.get().isFinishing)
    }
}
