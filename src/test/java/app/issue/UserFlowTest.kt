/*
 * Drives the signed-out paid paths through the real activities. Each test launches the app at a
 * deep link or the home screen, clicks a visible label, then checks that a subscribe dialog is
 * showing and that its button starts the store with the expected purchase source. view() searches
 * the window's view tree and scrolls every RecyclerView item by item when the label is not laid
 * out yet. subscribeDialogReachesTheStore() holds the shared checks after the click. The server
 * starts once per class, and each test begins as a returning user.
 */
package app.issue

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.db.model.IssueRepository
import app.suspension.dialog.SubscribeDialogFragment
import com.telsanex.bliss.billing.InAppHelper
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signed out, the paid actions open the subscribe dialog, whose button reaches the store (which offers nothing). */
@RunWith(RobolectricTestRunner::class)
class UserFlowTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = AppStart.server()

        /** The shown view with this text to click (itself or the row holding it), scrolling the lists until one shows it. */
        fun view(activity: Activity, text: String): View? {
            // Collects every shown TextView whose text equals the label exactly, walking the tree
            // depth first.
            fun all(view: View): List<View> = (if (view.isShown && view is TextView && view.text.toString() == text) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList())
            // Prefers a match that is clickable itself. Otherwise it climbs from the first match
            // to its nearest clickable ancestor, and falls back to the match when no ancestor is
            // clickable.
            fun find(view: View): View? = all(view).let { found ->
                found.firstOrNull { it.hasOnClickListeners() }
                    ?: found.firstOrNull()?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v }
            }
            fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList())
            // The current layout is checked first, so nothing is scrolled when the label is
            // already shown.
            find(activity.window.decorView)?.let { return it }
            // The lists are collected once, from the tree as it stands. Each position is scrolled
            // to and settled before the next search, so a row that is bound only after scrolling
            // can still be found.
            for (list in lists(activity.window.decorView)) for (n in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(n)
                AppStart.settle()
                find(activity.window.decorView)?.let { return it }
            }
            // Null when no position of any list shows the label.
            return null
        }

        /** The subscribe dialog the activity shows; its button starts the store's purchase flow. */
        fun subscribeDialogReachesTheStore(activity: Activity, source: String) {
            // singleOrNull gives null both when no dialog is attached and when more than one is,
            // so either case fails the next assertion.
            val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SubscribeDialogFragment>().singleOrNull()
            assertNotNull("no subscribe dialog", dialog)
            val button = dialog!!.requireView().findViewById<TextView>(R.id.suspension_button)!!
            button.performClick()
            AppStart.settle()
            val store = GlobalContext.get().get<InAppHelper>()
            // The click records where the purchase came from. Billing must be ready while the
            // product cache stays empty, because the store offers nothing here.
            assertEquals(source, store.purchaseSource)
            assertTrue(store.billingReady && store.skuDetailsCache.isEmpty())
        }
    }

    /** Past the first start's onboarding and consent screens. */
    @Before fun returningUser() = AppStart.returningUser()

    @Test
    fun homeSubscribeOpensTheSubscribeDialog() {
        val home = AppStart.launch(null)
        view(home, "Subscribe")!!.performClick()
        AppStart.settle()
        subscribeDialogReachesTheStore(home, "home_ad")
    }

    @Test
    fun readTheFullIssueInAPaidPreviewOpensTheSubscribeDialog() {
        val reader = AppStart.launch("elisa://issue-reader/sh-1451")
        val end = System.currentTimeMillis() + 20_000
        // The cast is needed because launch returns a plain Activity. The loop settles until the
        // preview flag is posted as true.
        while ((reader as ReaderActivity).issueViewModel.previewLiveData.value != true && System.currentTimeMillis() < end) AppStart.settle()
        // the button moves into place
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        view(reader, "Read the full issue")!!.performClick()
        AppStart.settle()
        subscribeDialogReachesTheStore(reader, "reader_preview")
    }

    /** The last-page prompt is a preview's: at the last page of a free issue nobody is asked to subscribe. */
    @Test
    fun theLastPageOfAFreeIssueAsksNothing() {
        val reader = AppStart.launch("elisa://issue-reader/sh-1450") as ReaderActivity
        val pager = reader.binding.viewPager
        val end = System.currentTimeMillis() + 20_000
        // Waits for both the six pages and the preview flag, because the flag may arrive
        // separately. Position 5 is then the last page.
        while ((pager.adapter?.count != 6 || reader.issueViewModel.previewLiveData.value == null) && System.currentTimeMillis() < end) AppStart.settle()
        pager.currentItem = 5
        AppStart.settle()

        // false rather than null shows that the flag arrived and marks a free issue.
        assertEquals(false, reader.issueViewModel.previewLiveData.value)
        assertEquals(emptyList<Any>(), reader.supportFragmentManager.fragments.filterIsInstance<SubscribeDialogFragment>())
    }

    /** A paid preview reopened at its last page read asks once its preview flag is known (it is posted after the pages). */
    @Test
    fun aPreviewReopenedAtItsLastPageOpensTheSubscribeDialog() {
        val first = AppStart.launch("elisa://issue-reader/sh-1451") as ReaderActivity
        val end = System.currentTimeMillis() + 20_000
        while (first.issueViewModel.previewLiveData.value != true && System.currentTimeMillis() < end) AppStart.settle()
        // Count minus one is the last position; with six pages that is 5.
        val last = first.binding.viewPager.adapter!!.count - 1
        first.binding.viewPager.currentItem = last
        // Pausing the first reader is what stores its page. The loop waits until the repository
        // row holds it, so the relaunch reads it. One deadline covers all three waits in this
        // test.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first)
        while (GlobalContext.get().get<IssueRepository>().issueDao.getById("sh-1451")?.lastSeenPage != last.toLong() && System.currentTimeMillis() < end) AppStart.settle()

        val reader = AppStart.launch("elisa://issue-reader/sh-1451") as ReaderActivity
        while (reader.issueViewModel.previewLiveData.value == null && System.currentTimeMillis() < end) AppStart.settle()
        // The reopened reader starts at the stored last page.
        assertEquals(last, reader.binding.viewPager.currentItem)
        subscribeDialogReachesTheStore(reader, "reader_preview")
    }

    @Test
    fun thePurchaseLinkOpensTheSubscribeDialog() = subscribeDialogReachesTheStore(AppStart.launch("elisa://purchase"), "purchase")
}
