package com.telsanex.bliss.ui.main.library.shelves

import android.os.Looper
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import app.db.model.IssueRepository
import app.favorite.FavoriteHelper
import app.library.shelf.issues.ShelfIssuesAdapter
import com.telsanex.bliss.ui.magazine.MagazineActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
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
import java.time.Duration

/** The favourites shelf lists an issue the user made a favourite; a long press selects it for the select bar. */
@RunWith(RobolectricTestRunner::class)
class ShelfActivityTest {
    private fun waitFor(end: Long, done: () -> Boolean) {
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private val end = System.currentTimeMillis() + 20_000
    private val repository get() = GlobalContext.get().get<IssueRepository>()

    /** The favourites shelf, laid out, once the user made cf-112 a favourite (after [downloaded], if given). */
    private fun favouritesShelf(downloaded: String? = null): ShelfActivity {
        StandInServer.start()
        if (downloaded != null) {
            // An earlier favourite, downloaded from its issue screen: the shelf's last card.
            val issue = Robolectric.buildActivity(MagazineActivity::class.java,
                MagazineActivity.newIntent(RuntimeEnvironment.getApplication(), downloaded)).setup().get()
            waitFor(end) { repository.issueDao.getById(downloaded) != null }
            issue.binding.secondaryButton.performClick()
            GlobalContext.get().get<FavoriteHelper>().launchIssuesToggle(listOf(downloaded), true)
            waitFor(end) { repository.issueDao.getById(downloaded)!!.let { it.favorite && it.wantedOffline } }
        }
        // The issue screen syncs cf-112 into the database; then the user makes it a favourite.
        Robolectric.buildActivity(MagazineActivity::class.java,
            MagazineActivity.newIntent(RuntimeEnvironment.getApplication(), "cf-112")).setup()
        waitFor(end) { repository.issueDao.getById("cf-112") != null }
        GlobalContext.get().get<FavoriteHelper>().launchIssuesToggle(listOf("cf-112"), true)
        GlobalContext.get().get<FavoriteHelper>().launchArticleToggle("cf-112", "cf-112-pot-au-feu", "Pot-au-feu", true)
        waitFor(end) { repository.issueDao.getById("cf-112")?.favorite == true && repository.articleDao.allIssueArticleIds.isNotEmpty() }

        val activity = Robolectric.buildActivity(ShelfActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_issues_shelf) }
        waitFor(end) { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.measure(0, 0)
        list()!!.layout(0, 0, 1080, 1920)
        return activity
    }

    /** A touch held [millis] on the shelf's first card, where its latest layout put it. */
    private fun touch(shelf: RecyclerView, millis: Long) {
        val item = shelf.getChildAt(0)
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val time = SystemClock.uptimeMillis()
        shelf.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shelf.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFavouritesShelfShowsTheFavouriteIssue() {
        val shelf = favouritesShelf().findViewById<RecyclerView>(R.id.recycler_issues_shelf)!!

        assertEquals(1, shelf.adapter!!.itemCount)
        assertEquals("cf-112", (shelf.adapter as ShelfIssuesAdapter).issues[0].id)
        assertEquals("18 nov. 2026", shelf.getChildAt(0)!!.findViewById<android.widget.TextView>(R.id.magReleaseDate)!!.text.toString())
    }

    @Test
    fun aLongPressSelectsTheIssueATapClearsItNeitherOpeningItAndTheSelectBarDownloadsIt() {
        val activity = favouritesShelf(downloaded = "sh-1450")
        val shelf = activity.findViewById<RecyclerView>(R.id.recycler_issues_shelf)!!
        val download = activity.findViewById<View>(R.id.button_download)!!
        assertEquals(View.GONE, download.visibility)

        // A long press on the issue selects it: the card shows it, the issue does not open, the bar
        // shows; a tap on it clears the selection, again without opening it. Selected again, the
        // bar's download takes it offline, though the shelf's last card (sh-1450) is downloaded;
        // the Articles tab then shows its list.
        touch(shelf, ViewConfiguration.getLongPressTimeout() + 200L)
        assertEquals(View.VISIBLE, shelf.getChildAt(0).findViewById<View>(R.id.check_icon)!!.visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(View.VISIBLE, download.visibility)
        touch(shelf, 50)
        assertEquals(View.GONE, download.visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        touch(shelf, ViewConfiguration.getLongPressTimeout() + 200L)
        download.performClick()
        waitFor(end) { repository.issueDao.getById("cf-112")!!.wantedOffline }
        assertEquals(true, repository.issueDao.getById("cf-112")!!.wantedOffline)
        assertEquals(View.GONE, download.visibility)
        AppStart.click(activity, "Articles")
        assertTrue(AppStart.texts(activity).contains("Pot-au-feu"))
    }

    @Test
    fun afterTheSelectBarsFavorisRemovesTheIssueTheBarActsOnTheCardNowChecked() {
        val activity = favouritesShelf(downloaded = "sh-1450")
        val shelf = activity.findViewById<RecyclerView>(R.id.recycler_issues_shelf)!!

        // cf-112 (the first card) selected and removed from the favourites: sh-1450 takes its
        // place, checked, and the bar's download acts on it (it is downloaded: the download is
        // removed), not on the removed cf-112.
        touch(shelf, ViewConfiguration.getLongPressTimeout() + 200L)
        activity.findViewById<View>(R.id.button_fav)!!.performClick()
        waitFor(end) { shelf.adapter!!.itemCount == 1 }
        shelf.measure(0, 0)
        shelf.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, shelf.getChildAt(0).findViewById<View>(R.id.check_icon)!!.visibility)
        activity.findViewById<View>(R.id.button_download)!!.performClick()
        waitFor(end) { !repository.issueDao.getById("sh-1450")!!.wantedOffline || repository.issueDao.getById("cf-112")!!.wantedOffline }
        assertEquals(false, repository.issueDao.getById("cf-112")!!.wantedOffline)
        assertEquals(false, repository.issueDao.getById("sh-1450")!!.wantedOffline)
    }

    @Test
    fun theBarsFavorisRemovesEveryCardTheSelectAllChecked() {
        val activity = favouritesShelf(downloaded = "sh-1450")
        val shelf = activity.findViewById<RecyclerView>(R.id.recycler_issues_shelf)!!

        // A long press shows the bar; both cards selected by its "Tout sélectionner" leave the
        // favourites together: the shelf is empty, the app still runs and the bar is gone.
        touch(shelf, ViewConfiguration.getLongPressTimeout() + 200L)
        AppStart.click(activity, "Tout sélectionner")
        activity.findViewById<View>(R.id.button_fav)!!.performClick()
        waitFor(end) { shelf.adapter!!.itemCount == 0 }
        assertEquals(0, shelf.adapter!!.itemCount)
        assertEquals(false, repository.issueDao.getById("sh-1450")!!.favorite)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_fav)!!.visibility)
    }
}
