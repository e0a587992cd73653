/*
 * Opens ShelfActivity, clicks the second tab and waits until the empty-articles text is visible.
 * It then checks both empty texts and that the progress view and the list are gone. Each round of
 * the wait lays out the whole window at 1080 by 1920, idles the main looper for 100 ms and sleeps.
 * The wait stops when the text is visible or after 20 seconds.
 */
package app.shelves.articles

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity
import com.telsanex.elisa.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The shelf's favourite articles tab, with no saved article, shows its empty texts instead of the list. */
@RunWith(RobolectricTestRunner::class)
class ShelfArticlesObserverTest {
    @Test
    fun theArticlesTabWithoutSavedArticlesShowsItsEmptyText() {
        StandInServer.start()
        val activity = Robolectric.buildActivity(ShelfActivity::class.java).setup().get()
        // Index 1 selects the second tab.
        activity.findViewById<TabLayout>(R.id.tabs_shelf)!!.getTabAt(1)!!.view.performClick()
        val root = activity.window.decorView
        // A lambda, so every call looks the view up again; the ?. in the loop lets it be absent at
        // first.
        val empty = { activity.findViewById<TextView>(R.id.text_empty_shelf_articles) }
        val end = System.currentTimeMillis() + 20_000
        while (empty()?.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            // The layout pass runs before the looper idles, so anything it posts runs in the same
            // round.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        // Checked only after the loop; if the 20 seconds ran out first, these asserts fail on
        // whatever is shown.
        assertEquals("No saved articles yet.", empty()!!.text.toString())
        assertEquals("Articles you save appear here.",
            activity.findViewById<TextView>(R.id.text_count_shelf_articles)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_shelf_articles)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler_articles_shelf)!!.visibility)
    }
}
