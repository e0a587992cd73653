/*
 * Checks the shelf's issue sheet for an issue that exists only after the magazine screen has
 * synced it. The magazine activity is opened first to fill the issue table. A shelf activity then
 * hosts two sheets for the same issue with different shelf arguments. The sheet for shelf 0 is
 * checked for its subtitle and for its first button setting the offline flag. The sheet for shelf
 * 1 uses its second button to set the favourite flag.
 */
package app.issue.dialog

import android.os.Looper
import androidx.core.os.bundleOf
import app.db.model.IssueRepository
import app.ui.binding.CardItemBinding
import com.telsanex.bliss.ui.magazine.MagazineActivity
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The issue sheet on the shelf shows a synced issue's number and date and toggles it offline and favourite. */
@RunWith(RobolectricTestRunner::class)
class ShelfDialogFragmentTest {
    /**
     * Fixed when the instance is made, so every waitFor in the test shares the one 25-second
     * deadline.
     */
    private val end = System.currentTimeMillis() + 25_000
    private fun waitFor(done: () -> Boolean) {
        // Idles the main looper on each round, so work posted by the sheet or the sync runs
        // between checks.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }
    @Test
    fun theSheetShowsTheIssueAndTogglesOfflineAndFavourite() {
        StandInServer.start()
        Robolectric.buildActivity(MagazineActivity::class.java,
            MagazineActivity.newIntent(RuntimeEnvironment.getApplication(), "cf-112")).setup()
        val issues = GlobalContext.get().get<IssueRepository>().issueDao
        waitFor { issues.getById("cf-112") != null }
        val shelf = Robolectric.buildActivity(ShelfActivity::class.java).setup().get()
        fun sheet(libraryShelf: Int): CardItemBinding {
            val sheet = ShelfDialogFragment().apply { arguments = bundleOf("id" to "cf-112", "library_shelf" to libraryShelf) }
            sheet.show(shelf.supportFragmentManager, "sheet$libraryShelf")
            // The nullable cast and the safe calls allow for a binding that is not set yet. The
            // wait ends once the subtitle has text.
            waitFor { (sheet.binding as CardItemBinding?)?.subtitle?.text?.isNotEmpty() == true }
            return sheet.binding as CardItemBinding
        }
        val favourites = sheet(0)
        assertEquals("No. 112, 18 novembre 2026", favourites.subtitle.text.toString())
        favourites.primaryItem.button.performClick()
        // The flag is written off the main thread, so the database is polled until it changes.
        waitFor { issues.getById("cf-112")!!.wantedOffline }
        assertTrue(issues.getById("cf-112")!!.wantedOffline)
        sheet(1).secondaryItem.button.performClick()
        waitFor { issues.getById("cf-112")!!.favorite }
        assertTrue(issues.getById("cf-112")!!.favorite)
    }
}
