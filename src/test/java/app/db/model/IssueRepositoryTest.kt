package app.db.model

import org.robolectric.RuntimeEnvironment
import app.db.queries.IssueDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IssueRepositoryTest {
    private val driver = AndroidSqliteDriver(IssueDatabase.Schema.INSTANCE, RuntimeEnvironment.getApplication(), "bliss.db")
    private val database = IssueDatabase(driver)
    private val repository = IssueRepository(database)

    @After
    fun close() = driver.close()

    private fun issue(id: String, favorite: Boolean = false) = IssueItem(
        id, "b1", "c1", "t1", "Title $id", 12, 84, true, "2021-05-01", 0.75, false, false, false,
        favorite, 0L, true, false, null, -1L, -1L, -1L, 0L, 1000L
    )

    @Test
    fun brandAndIssueWrittenThroughTheQueriesReadBackThroughTheStores() {
        database.rightsRepository.insert("b1", "Brand One", "desc", "magazine", "img.png", 3L, 1000L)
        database.userApi.insertIssue(
            "i1", "b1", "c1", "t1", "Title i1", 12, 84, true, "2021-05-01", 0.75, false, false, false,
            false, 0L, true, false, null, -1L, -1L, -1L, 0L, 1000L
        )

        val brand = repository.brandDao.getById("b1")!!
        assertEquals("Brand One", brand.name)
        assertEquals(3L, brand.position)
        assertEquals(issue("i1"), repository.issueStore.getById("i1"))
        // The issue joined to its brand, as the home screen's latest list reads it.
        assertEquals(listOf("Brand One"), database.userApi.selectAllSettings().executeAsList().map { it.name })
    }

    @Test
    fun catalogueRefreshKeepsTheStoredIssuesFavourite() {
        repository.issueDao.accept(issue("i1"))
        database.userApi.updateIssueState(true, 1L, false, "i1")

        repository.issueDao.accept(issue("i1").let { IssueItem(it.id, it.brandId, it.categoryId, it.titleId, "New title",
            it.number, it.pages, it.availableForSale, it.releaseDate, it.formatRatio, it.hasToc, it.isFree, it.lastIssue,
            false, 0L, true, false, null, -1L, -1L, -1L, 0L, 2000L) })

        val stored = repository.issueDao.getById("i1")!!
        assertEquals("New title", stored.title)
        assertTrue(stored.favorite)
        assertEquals(1L, stored.favoriteState)
    }
}
