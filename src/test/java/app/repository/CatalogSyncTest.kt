/*
 * Checks what CatalogSync writes to the app's database for catalogue, title and table-of-contents
 * answers, with CatalogSync, BlissApi and IssueRepository taken from the app's Koin graph. Three
 * tests fetch answers through BlissApi after StandInServer.start(). One test feeds handleCatalog
 * two catalogues parsed locally, to see rows removed. The error test compares the whole issue
 * table before and after a failing fetch.
 */
package app.repository

import app.db.model.IssueRepository
import com.telsanex.bliss.network.model.APICatalog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.StandInServer

/** CatalogSync and BlissApi from the app's Koin, on the app's database. */
@RunWith(RobolectricTestRunner::class)
class CatalogSyncTest {
    /**
     * A getter, so each access reads the Koin instance current at that moment rather than one
     * captured when the test object was built.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun homeCatalogueFromTheServerIsStoredInTheDatabase() {
        StandInServer.start()

        // The fetch runs blocking on this thread and its result goes straight to handleCatalog.
        koin.get<CatalogSync>().handleCatalog(runBlocking { koin.get<BlissApi>().fetchHome() })

        val repository = koin.get<IssueRepository>()
        // Sorted before comparing, so the order of rows from selectAll does not matter.
        assertEquals(listOf("brand-cuisine", "brand-maison", "brand-sport"),
            repository.bookDao.database.brandQueries.selectAll().executeAsList().map { it.id }.sorted())
        assertNotNull(repository.issueDao.getById("sh-1451"))
    }

    @Test
    fun aParutionNoLongerForSaleIsDeletedAndAStoredBrandMissingFromTheAnswerToo() {
        val sync = koin.get<CatalogSync>()
        val repository = koin.get<IssueRepository>()
        // The first answer has p1 for sale under brand b1. The second has p1 not for sale and
        // lists only b2. Afterwards p1 must be gone and b2 must be the only brand, so b1 was
        // removed because the second answer lacks it.
        sync.handleCatalog(catalog(brand = "b1", forSale = true))
        assertNotNull(repository.issueDao.getById("p1"))
        sync.handleCatalog(catalog(brand = "b2", forSale = false))

        assertNull(repository.issueDao.getById("p1"))
        assertEquals(listOf("b2"), repository.bookDao.database.brandQueries.selectAll().executeAsList().map { it.id })
    }

    @Test
    fun aTitlesIssuesAndAnIssuesTableOfContentsAreStoredTheSameWay() {
        StandInServer.start()
        val api = koin.get<BlissApi>()
        val sync = koin.get<CatalogSync>()
        val repository = koin.get<IssueRepository>()

        // sh-1451 is expected from the title's parutions, and a non-empty summary for sh-1450 from
        // its table of contents.
        sync.handleTitleParutions(runBlocking { api.fetchTitleParutions("title-sport") })
        sync.handleIssueToc("sh-1450", runBlocking { api.fetchToc("sh-1450") })

        assertNotNull(repository.issueDao.getById("sh-1451"))
        assertTrue(repository.issueMetaDao.getById("sh-1450")!!.summary!!.isNotEmpty())
    }

    @Test
    fun anErrorAnswerLeavesTheDatabaseAsItWas() {
        StandInServer.start()
        val api = koin.get<BlissApi>()
        val sync = koin.get<CatalogSync>()
        val repository = koin.get<IssueRepository>()
        sync.handleTitleParutions(runBlocking { api.fetchTitleParutions("title-sport") })
        // Snapshot of every issue row after one successful sync, for comparison after the failure.
        val before = repository.bookDao.database.issueQueries.selectAllIssues().executeAsList()

        // runBlocking rethrows the fetch's error inside the runCatching lambda, so
        // handleTitleParutions is never called for no-such-title.
        val failure = runCatching { sync.handleTitleParutions(runBlocking { api.fetchTitleParutions("no-such-title") }) }

        assertTrue(failure.exceptionOrNull() is HttpException)
        assertEquals(before, repository.bookDao.database.issueQueries.selectAllIssues().executeAsList())
    }

    /**
     * One catalogue answer with a single parution p1 and a single brand, where only the brand id
     * and availableForSale vary. Example: catalog("b2", false) gives p1 not for sale and b2 as the
     * only brand.
     */
    private fun catalog(brand: String, forSale: Boolean) = APICatalog.jsonAdapter.fromJson(
        """{"brands":[],"lastParutions":[],"data":{"parutions":[{"id":"p1","title":"T","titleUUID":"t1",
           "cover":"c","numParution":1,"numParutionInt":1,"nbPages":3,"ratio":null,"availableForSale":$forSale,
           "dateParution":"2021-01-01","brand":"$brand","theme":null,"lastUpload":"x","metadata":null}],
           "brands":[{"id":"$brand","name":"B","description":"d","type":"m","logo":null,"parutions":[]}]}}"""
    )!!
}
