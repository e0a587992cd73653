/*
 * Runs the whole app under Robolectric against the server that AppStart.server() starts, checking
 * that rights granted by that server open paid issues and that a stale rights check purges
 * downloads. Each test signs in or seeds state, then opens screens through AppStart with app
 * links. waitFor then polls, idling the main looper between checks, until the database or views
 * reach the expected state. readsInFull is the shared last check that a paid issue is fully
 * readable.
 */
package app.billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.db.model.IssueRepository
import app.issue.IssueHelper
import app.issue.UserFlowTest
import app.login.LoginWithPmsContinuation
import app.login.PMCViewModel
import app.pmc.TorviToImpl
import app.ui.binding.PagerHostBinding
import com.telsanex.bliss.ui.all.AllActivity
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rights from the stand-in server reach the app: a Prismashop subscription and a redeemed promo code open paid issues. */
@RunWith(RobolectricTestRunner::class)
class RightsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs in order: the server first, then the returning-user setup, then a disconnect of the
     * account singleton, so that no session carries over between tests in the same process.
     */
    @Before
    fun start() {
        AppStart.server()
        AppStart.returningUser()
        TorviToImpl.getInstance(app).disconnect()
    }

    /**
     * Polls until the condition holds or 20 seconds pass, idling the main looper and sleeping 50
     * ms each round so both posted callbacks and background work progress. The final assert
     * re-evaluates the condition, so a timeout fails with the given message instead of hanging.
     */
    private fun waitFor(what: String, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(what, until())
    }

    /** The paid issue opens in the reader in full: no preview, and its last page passes the CDN. */
    private fun readsInFull(issueId: String, pages: Int) {
        // The cast assumes that the issue-reader link resolves to ReaderActivity.
        val reader = AppStart.launch("elisa://issue-reader/$issueId") as ReaderActivity
        val repository = GlobalContext.get().get<IssueRepository>()
        // The reader fills the page rows asynchronously, so their count is polled until it reaches
        // the expected number.
        waitFor("$issueId: pages") { repository.pageDao.getPagesByIssueId(issueId).size == pages }
        // Requires false rather than null: the view model must have decided that this is not a
        // preview.
        assertEquals(false, reader.issueViewModel.previewLiveData.value)
        // Takes the URL of the highest-numbered page; a 200 from a real HTTP request shows the
        // server serves that page.
        val last = repository.pageDao.getPagesByIssueId(issueId).maxByOrNull { it.page }!!.url
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(last).build()).execute().use { it.code })
    }

    @Test
    fun aPrismashopUserSeesTheirMagazinesAndReadsAPaidIssue() {
        val viewModel = PMCViewModel(app)
        viewModel.viewModelScope.launch(block = LoginWithPmsContinuation(viewModel, "julie@mail.example", "Bulbes-2026", null, null))
        // Sign-in on this path is judged by the stored password entry appearing in the account
        // storage.
        waitFor("signed in") { TorviToImpl.getInstance(app).storage.getUserData("USER_PMS_PASSWORD") != null }

        val profile = AppStart.launch("elisa://profile")
        // The result of view is force-unwrapped, so a missing "My magazines" entry fails with a
        // NullPointerException.
        UserFlowTest.view(profile, "My magazines")!!.performClick()
        // The click only records the next intent; AllActivity has to be built from it explicitly.
        val all = Robolectric.buildActivity(AllActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val pager = (all.binding as PagerHostBinding).viewPager
        // The list inside the pager appears asynchronously, so its item count is polled until it
        // reaches the 3 issues expected for this account.
        waitFor("julie's three Cuisine issues") { pager.findViewById<RecyclerView>(R.id.rv_all)?.adapter?.itemCount == 3 }
        assertEquals("2026", pager.adapter!!.getPageTitle(0))

        // cf-113 has 8 pages.
        readsInFull("cf-113", 8)
    }

    @Test
    fun aRedeemedPromoCodeOpensAPaidIssue() {
        val viewModel = PMCViewModel(app)
        viewModel.loginWithEmail("paul@mail.example", "Derby-1450", null)
        // This login path is judged by the connected flag.
        waitFor("signed in") { TorviToImpl.getInstance(app).connected }

        // The campaign's QR (seed: https://promo.shop.example/qr?qrcode=QR-NOEL26-4F7A) as the app's link
        AppStart.launch("elisa://qr/QR-NOEL26-4F7A")
        val repository = GlobalContext.get().get<IssueRepository>()
        // The redemption is observed as the rights table gaining a row for sh-1451.
        waitFor("the campaign's right") { repository.issueMetaDao.database.rightsQueries.selectAll().executeAsList().any { it.issueId == "sh-1451" } }

        readsInFull("sh-1451", 6)
    }

    /** A rights check 40 days old removes every downloaded issue's pages but its cover, each by its own page number. */
    @Test
    fun aRightsCheckOver30DaysOldRemovesTheDownloadedPages() {
        val repository = GlobalContext.get().get<IssueRepository>()
        val pages = { id: String -> repository.pageDao.getPagesByIssueId(id) }
        // Marks each issue as a favourite from the reader's menu. The wait requires all 6 pages
        // present and loaded and the favourite flag set.
        for (id in listOf("sh-1450", "mj-89")) {
            shadowOf(AppStart.launch("elisa://issue-reader/$id")).clickMenuItem(R.id.action_fav_off)
            waitFor("$id downloaded") { pages(id).size == 6 && pages(id).all { it.loaded } && repository.issueDao.getById(id)!!.favorite }
        }
        // Backdates the last rights check by 40 days; commit() writes synchronously, so the start
        // below reads the new value.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("key_rights_last_check", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)).commit()
        // A plain start with no link is what runs the rights check against the backdated time.
        AppStart.launch(null)

        val helper = GlobalContext.get().get<IssueHelper>()
        // Both the loaded flags and the files on disk must be down to page 1 only. For example,
        // mapping pages 1..6 to existing files must give [1].
        waitFor("only the covers kept") {
            listOf("sh-1450", "mj-89").all { id ->
                pages(id).filter { it.loaded }.map { it.page } == listOf(1) &&
                    (1..6).filter { File(helper.getPageFilePath(id, it)).exists() } == listOf(1)
            }
        }
    }

    /** A check over 30 days old also removes an issue downloaded from its screen while no issue is a favourite. */
    @Test
    fun aRightsCheckOver30DaysOldRemovesADownloadWhenNoIssueIsAFavourite() {
        val repository = GlobalContext.get().get<IssueRepository>()
        val pages = { repository.pageDao.getPagesByIssueId("cf-112") }
        // Downloads from the issue screen's button, so the wait also checks that favorite stays
        // false.
        AppStart.click(AppStart.launch("elisa://issue/cf-112"), "Télécharger")
        waitFor("cf-112 downloaded") { pages().size == 8 && pages().all { it.loaded } && !repository.issueDao.getById("cf-112")!!.favorite }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("key_rights_last_check", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)).commit()
        AppStart.launch(null)

        val helper = GlobalContext.get().get<IssueHelper>()
        // Same check over cf-112's 8 pages: only page 1 may stay loaded and on disk.
        waitFor("only the cover kept") {
            pages().filter { it.loaded }.map { it.page } == listOf(1) &&
                (1..8).filter { File(helper.getPageFilePath("cf-112", it)).exists() } == listOf(1)
        }
    }

    /** A paid issue previewed (its other pages refused), then a promo code that opens it: its pages load at once. */
    @Test
    fun aPromoCodeRedeemedAfterAPreviewLoadsThePreviewedIssuesPages() {
        // Opened before any sign-in, the reader treats sh-1451 as a preview, and only 3 pages
        // load.
        val reader = AppStart.launch("elisa://issue-reader/sh-1451") as ReaderActivity
        val pages = { GlobalContext.get().get<IssueRepository>().pageDao.getPagesByIssueId("sh-1451") }
        waitFor("the preview's pages") { reader.issueViewModel.previewLiveData.value == true && pages().count { it.loaded } == 3 }

        // Then signs in, redeems the code through the QR link and reopens the reader; all 6 pages
        // must end up present and loaded.
        PMCViewModel(app).loginWithEmail("paul@mail.example", "Derby-1450", null)
        waitFor("signed in") { TorviToImpl.getInstance(app).connected }
        AppStart.launch("elisa://qr/QR-NOEL26-4F7A")
        AppStart.launch("elisa://issue-reader/sh-1451")
        waitFor("all six pages loaded") { pages().size == 6 && pages().all { it.loaded } }
    }
}
