/*
 * Opens the issue screen for cf-112, once built directly from newIntent and once through
 * AppStart's link routing. It checks the subtitle, the table of contents and the offline flag. The
 * first test polls against one 20-second deadline, first for the summary list to have items and
 * then for the database row to become wanted offline. The second test polls until the Plats text
 * appears.
 */
package com.telsanex.bliss.ui.magazine

import android.os.Looper
import android.widget.TextView
import app.db.model.IssueRepository
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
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

/** The issue screen opened on an issue it syncs itself from the stand-in server, in the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class MagazineActivityTest {
    @Test
    fun anIssueScreenShowsTheIssuesNumberDateAndTableOfContentsAndMarksItForOffline() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(MagazineActivity::class.java,
            MagazineActivity.newIntent(RuntimeEnvironment.getApplication(), "cf-112")).setup().get()
        val summary = activity.binding.bottomSection.recyclerView
        // One deadline covers both waits of this test, so the offline wait gets only the time the
        // first wait left.
        val end = System.currentTimeMillis() + 20_000
        while ((summary.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // measure(0, 0) passes unspecified specs; after layout at 1080 by 2000 the recycler has
        // the child views that childCount and getChildAt read.
        summary.measure(0, 0)
        summary.layout(0, 0, 1080, 2000)

        // Number and date are one subtitle string.
        assertEquals("No. 112 - 18 novembre 2026", activity.binding.toolbar.toolbar.subtitle.toString())
        assertEquals(listOf("Entrées", "Plats"),
            (0 until summary.childCount).map { summary.getChildAt(it).findViewById<TextView>(R.id.titleItem)!!.text.toString() })
        assertEquals("Pages 2 - 3", summary.getChildAt(0).findViewById<TextView>(R.id.descriptionItem)!!.text.toString())

        // The effect of the click is checked in the repository, not on screen.
        activity.binding.secondaryButton.performClick()
        val repository = GlobalContext.get().get<IssueRepository>()
        // This loop sleeps without idling the main looper.
        while (repository.issueDao.getById("cf-112")?.wantedOffline != true && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(repository.issueDao.getById("cf-112")!!.wantedOffline)
    }

    /** A first visit to an issue's screen shows its contents: the host's clock shows today's date. */
    @Test
    fun aFirstVisitToAnIssuesScreenShowsItsContents() {
        AppStart.returningUser()
        val issue = AppStart.launch("elisa://issue/cf-112")
        val end = System.currentTimeMillis() + 20_000
        // Each round calls AppStart.settle; the loop exits when Plats appears or at the deadline.
        while (!AppStart.texts(issue).contains("Plats") && System.currentTimeMillis() < end) AppStart.settle()
        assertTrue(AppStart.texts(issue).toString(), AppStart.texts(issue).containsAll(listOf("Entrées", "Plats")))
    }
}
