/*
 * Turns an issue's favourite on and then off through FavoriteHelper, checking both isFavorite and
 * the pending sync rows. The catalogue is seeded from inline JSON through CatalogSync so the issue
 * row exists. LicencesActivity only serves as the host activity for the toggle calls.
 */
package app.favorite

import android.os.Looper
import app.db.model.IssueRepository
import app.repository.CatalogSync
import com.telsanex.bliss.network.model.APICatalog
import com.telsanex.bliss.ui.settings.LicencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favourites: an issue added then removed from a screen, each change waiting for the account sync. */
@RunWith(RobolectricTestRunner::class)
class FavoriteHelperTest {
    @Test
    fun anIssueIsAddedThenRemovedEachWaitingForTheSync() {
        val koin = GlobalContext.get()
        val repository = koin.get<IssueRepository>()
        koin.get<CatalogSync>().handleCatalog(APICatalog.jsonAdapter.fromJson(
            """{"brands":[],"lastParutions":[],"data":{"parutions":[{"id":"sh-1450","title":"T","titleUUID":"t1",
               "cover":"c","numParution":1,"numParutionInt":1,"nbPages":6,"ratio":null,"availableForSale":true,
               "dateParution":"2026-12-01","brand":"b1","theme":null,"lastUpload":"x","metadata":null}],
               "brands":[{"id":"b1","name":"B","description":"d","type":"m","logo":null,"parutions":[]}]}}""")!!)
        val helper = koin.get<FavoriteHelper>()
        val activity = Robolectric.buildActivity(LicencesActivity::class.java).create().get()
        // Pairs of id and favoriteState from selectAllLinks: 1 is expected after adding and -1
        // after removing.
        fun pending() = repository.issueDao.database.userApi.selectAllLinks().executeAsList().map { it.id to it.favoriteState }
        // Polls every 20 ms for up to 10 seconds, then idles the main looper once. The asserts
        // after each wait check the state again, so a timeout fails there.
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        helper.toggleIssueFavorite(activity, true, "sh-1450")
        waitFor { helper.isFavorite("sh-1450") }
        assertTrue(helper.isFavorite("sh-1450"))
        assertTrue("sh-1450" to 1L in pending())

        helper.toggleIssueFavorite(activity, false, "sh-1450")
        waitFor { !helper.isFavorite("sh-1450") }
        assertFalse(helper.isFavorite("sh-1450"))
        // After removal exactly one row remains for the issue, now at -1, rather than a second row
        // being added.
        assertEquals(listOf("sh-1450" to -1L), pending().filter { it.first == "sh-1450" })
    }
}
