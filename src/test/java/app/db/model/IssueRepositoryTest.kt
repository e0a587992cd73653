/*
 * Tests IssueRepository over a SQLDelight database opened with AndroidSqliteDriver under
 * Robolectric. Rows written through the generated queries read back through the repository's
 * stores, and a catalogue update keeps an issue's favourite state. Inserting an article favourite
 * notifies the count query once, and opening a version 6 file keeps last_seen_page. JUnit builds a
 * new instance, and so a new driver, for each test; @After closes it.
 */
package app.db.model

import app.db.queries.IssueDatabase
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IssueRepositoryTest {
    private val driver = AndroidSqliteDriver(IssueDatabase.Schema.INSTANCE, RuntimeEnvironment.getApplication(), "bliss.db")
    private val database = IssueDatabase(driver)
    private val repository = IssueRepository(database)

    @After
    fun close() = driver.close()

    /**
     * Builds the IssueItem matching the insertIssue arguments below, so equality compares every
     * column; only id, title and lastModified vary.
     */
    private fun issue(id: String, title: String = "Title $id", lastModified: Long = 1000L) = IssueItem(
        id, "b1", "c1", "t1", title, 12, 84, true, "2021-05-01", 0.75, false, false, false,
        false, 0L, true, false, null, -1L, -1L, -1L, 0L, lastModified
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
        // Data-class equality: every field read back must equal the value inserted.
        assertEquals(issue("i1"), repository.issueStore.getById("i1"))
        // The issue joined to its brand, as the home screen's latest list reads it.
        assertEquals(listOf("Brand One"), database.userApi.selectAllSettings().executeAsList().map { it.name })
    }

    @Test
    fun catalogueRefreshKeepsTheStoredIssuesFavourite() {
        repository.issueDao.accept(issue("i1"))
        // Marks i1 as a favourite with favoriteState 1 before the catalogue update.
        database.userApi.updateIssueState(true, 1L, false, "i1")

        // Accepting again with a new title and a later lastModified must update the catalogue
        // fields while keeping favorite and favoriteState.
        repository.issueDao.accept(issue("i1", "New title", 2000L))

        val stored = repository.issueDao.getById("i1")!!
        assertEquals("New title", stored.title)
        assertTrue(stored.favorite)
        assertEquals(1L, stored.favoriteState)
    }

    @Test
    fun articleFavouriteRerunsTheIssueTablesCountQuery() {
        repository.issueDao.accept(issue("i1"))
        val counts = database.userApi.selectAllRights()
        var reruns = 0
        // Counts how many times the query is told its results changed.
        counts.addListener(object : Query.Listener {
            override fun queryResultsChanged() { reruns++ }
        })

        repository.articleStore.insertArticleFav(ArticleFavorite("i1", "a1", "Headline", true, 1L, false, 1000L))

        // Exactly one notification for one insert, and the count now includes the new article
        // favourite.
        assertEquals(1, reruns)
        assertEquals(1L, counts.executeAsOne().favoritesCount)
    }

    @Test
    fun upgradeFromVersionSixKeepsTheReadingPosition() {
        val app = RuntimeEnvironment.getApplication()
        // Builds a version 6 file by hand with only the issue and article_favorite tables and one
        // issue at last_seen_page 17. Opening it with the current schema runs the upgrade, which
        // must carry that value over.
        app.openOrCreateDatabase("old.db", 0, null).apply {
            execSQL("CREATE TABLE issue(id TEXT NOT NULL PRIMARY KEY, brand_id TEXT, category_id TEXT, title_id TEXT, title TEXT, number INTEGER NOT NULL DEFAULT 0, pages INTEGER NOT NULL DEFAULT 0, available_for_sale INTEGER DEFAULT 0, release_date TEXT, format_ratio REAL NOT NULL DEFAULT 1, has_toc INTEGER NOT NULL DEFAULT 0, last_issue INTEGER NOT NULL DEFAULT 0, favorite INTEGER NOT NULL DEFAULT 0, wanted_offline INTEGER NOT NULL DEFAULT 0, last_upload TEXT, last_access INTEGER NOT NULL DEFAULT -1, last_fav INTEGER NOT NULL DEFAULT -1, last_dl INTEGER NOT NULL DEFAULT -1, last_seen_page INTEGER DEFAULT 0, last_modified INTEGER NOT NULL)")
            execSQL("CREATE TABLE article_favorite(id TEXT NOT NULL, headline TEXT NOT NULL, issue_id TEXT NOT NULL, last_modified INTEGER NOT NULL, PRIMARY KEY (id, issue_id))")
            execSQL("INSERT INTO issue(id, title, pages, last_seen_page, last_modified) VALUES ('i1', 'Title i1', 84, 17, 1000)")
            version = 6
            close()
        }

        val upgraded = AndroidSqliteDriver(IssueDatabase.Schema.INSTANCE, app, "old.db")
        val stored = IssueRepository(IssueDatabase(upgraded)).issueStore.getById("i1")!!
        upgraded.close()
        assertEquals(17L, stored.lastSeenPage)
    }
}
