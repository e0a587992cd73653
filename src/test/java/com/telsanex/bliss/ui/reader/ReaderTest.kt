/*
 * Drives the reader activities on issues served by StandInServer, which @Before starts for each
 * test. Most tests sync the catalogue first, then build a reader with open, which pumps the main
 * looper until a per-test condition holds or 20 seconds pass. waitUntil also advances the looper
 * clock, so delayed layout and image work can run. The assertions read the view model's live data,
 * the pager and its fragments, and the database through IssueRepository from Koin.
 */
package com.telsanex.bliss.ui.reader

import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import app.coroutine.IssueLoader
import app.db.model.IssueRepository
import app.issue.UserFlowTest
import app.reader.BaseReaderActivity
import app.reader.nav.ArticlePagerAdapter
import app.reader.nav.ReaderPagerAdapter
import app.repository.BlissApi
import app.repository.CatalogSync
import coil.util.CoilUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telsanex.bliss.baseui.components.view.SliderMenuView
import com.telsanex.bliss.ui.magazine.MagazineActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** The readers opened on an issue synced from the stand-in server, in the app's Koin (signed out, nothing bought). */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = StandInServer.start()

    /**
     * runBlocking makes the home fetch finish before handleCatalog stores it, so the issues are in
     * the database before a reader opens them.
     */
    private fun syncCatalogue() =
        GlobalContext.get().run { get<CatalogSync>().handleCatalog(runBlocking { get<BlissApi>().fetchHome() }) }

    /**
     * On timeout the activity is still returned; the caller's assertions then report what did not
     * happen.
     */
    private fun <T : BaseReaderActivity> open(type: Class<T>, issueId: String, until: (T) -> Boolean): T {
        val activity = Robolectric.buildActivity(type, BaseReaderActivity.createIntent(type, ctx, issueId, null))
            .setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (!until(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return activity
    }

    /** Lets the main looper run, its clock too (layout passes, so that Coil sizes its images), until done. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the shadow looper's clock forward 50 ms, so delayed posted tasks run
            // as well, which a plain idle would not do.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * From the start on a link, the issue not yet synced, on a phone: each item after the cover shows its own page,
     * and the contents row of pages 4-5 opens page 4.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFreeIssueFromTheStartShowsEachPageInItsItemWithoutThePreview() {
        // The app is started from a deep link, so the reader fetches the issue itself rather than
        // through syncCatalogue.
        AppStart.returningUser()
        val reader = AppStart.launch("elisa://issue-reader/sh-1450") as ReaderActivity
        // The image an item shows: the request key of the image Coil loaded into it names its file.
        val page = { item: Int ->
            reader.supportFragmentManager.fragments.filterIsInstance<ReaderPagerAdapter.PageFragment>()
                .filter { it.isAdded && !it.isRemoving && it.arguments?.getInt("page") == item }
                .mapNotNull { it.view?.findViewById<ImageView>(R.id.reader_image_view) }.lastOrNull()
                ?.let { CoilUtils.metadata(it)?.memoryCacheKey.toString() }.orEmpty()
                .contains(File(reader.issueViewModel.issueHelper.getPageFilePath("sh-1450", item + 1)).path + ":")
        }
        // Six items: page(item) looks for the file of page item + 1, so item 3, for example, must
        // show page file 4.
        waitUntil { reader.binding.viewPager.adapter?.count == 6 }
        // Each item is made current in turn and waited for; filter keeps only the items whose
        // fragment showed the right file, so a wrong page shows up as a missing number.
        val shown = (1..5).filter { item -> reader.binding.viewPager.currentItem = item; waitUntil { page(item) }; page(item) }
        reader.binding.viewPager.currentItem = 0
        // The contents row "Pages 4 - 5" is expected to move the pager to item 3, the one page(3)
        // checks afterwards.
        shadowOf(reader).clickMenuItem(R.id.action_toc)
        UserFlowTest.view(reader, "Pages 4 - 5")!!.performClick()
        waitUntil { page(3) }

        // A false preview flag means the issue opened whole, not as a preview.
        assertEquals(false, reader.issueViewModel.previewLiveData.value)
        assertEquals(listOf(1, 2, 3, 4, 5), shown)
        assertEquals(3, reader.binding.viewPager.currentItem)
        assertTrue(page(3))
    }

    /** In landscape the contents strip shows spreads: the cover alone, then two pages a row, down to the last page. */
    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheContentsSpreadsReachTheLastPage() {
        syncCatalogue()
        val reader = open(ReaderActivity::class.java, "sh-1450") { (it.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val strip = reader.binding.recyclerView
        // The label sought is the lastSeenLiveData size minus one; for example, a size of 6 makes
        // the text "5".
        val last = reader.issueViewModel.lastSeenLiveData.value!!.size - 1
        shadowOf(reader).clickMenuItem(R.id.action_toc)
        // A second of looper time lets the sheet open and the strip lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val label = UserFlowTest.view(reader, "$last")
        // The walk up through the parents makes the label count only if it sits inside the
        // contents strip, not elsewhere on screen.
        assertTrue("no label $last", label != null && generateSequence(label) { it.parent as? View }.contains(strip))
    }

    @Test
    fun aPaidIssueWithoutRightsOpensAsAPreview() {
        syncCatalogue()
        // The test runs signed out with nothing bought, and the wait lasts until the view model
        // has set a preview flag at all.
        val reader = open(ReaderActivity::class.java, "sh-1451") { it.issueViewModel.previewLiveData.value != null }

        assertEquals(true, reader.issueViewModel.previewLiveData.value)
    }

    @Test
    fun theContentsSheetOpensAndHides() {
        syncCatalogue()
        val reader = open(ReaderActivity::class.java, "sh-1450") { it.issueViewModel.articlesLiveData.value != null }
        val sheet = reader.bottomSheetBehavior
        // Each call advances the looper a second before reading the state, so the sheet's
        // animation settles first.
        val settled = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); sheet.state }

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settled())
        shadowOf(reader).clickMenuItem(R.id.action_toc)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, settled())
        shadowOf(reader).clickMenuItem(R.id.action_toc)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, settled())
    }

    @Test
    fun anArticleOpensFromTheIssuesContentsWithItsTextInTheChosenSize() {
        syncCatalogue()
        val issue = Robolectric.buildActivity(MagazineActivity::class.java, MagazineActivity.newIntent(ctx, "cf-112")).setup().get()
        val toc = issue.binding.bottomSection.recyclerView
        // More than one item is needed because the click below goes to the second row.
        waitUntil { (toc.adapter?.itemCount ?: 0) > 1 }
        toc.measure(0, 0)
        // The list is laid out by hand so that child views exist for performClick.
        toc.layout(0, 0, 1080, 2000)
        toc.getChildAt(1).performClick() // "Plats": its first article is the pot-au-feu
        // The intent MagazineActivity recorded through its shadow is used to build the article
        // reader, since Robolectric starts no activity on its own.
        val reader = Robolectric.buildActivity(ReaderArticlesActivity::class.java, shadowOf(issue).nextStartedActivity).setup().get()
        // Joins the HTML last loaded into the WebView of each article fragment at the pager's
        // current item.
        val html = {
            reader.supportFragmentManager.fragments.filterIsInstance<ArticlePagerAdapter.ArticleFragment>()
                .filter { it.view != null && it.arguments?.getInt("page") == reader.binding.viewPager.currentItem }
                .joinToString { shadowOf(it.view!!.findViewById<WebView>(R.id.readerWebView)).lastLoadDataWithBaseURL?.data.orEmpty() }
        }
        waitUntil { "Le grand classique" in html() }

        // The pager must hold one page per article in the view model.
        assertEquals(reader.issueViewModel.articlesLiveData.value!!.size, reader.binding.viewPager.adapter!!.count)
        assertTrue(html(), "Le grand classique" in html() && "font-size: 16px" in html())
        val slider = reader.binding.toolbar.menu.findItem(R.id.action_text_size).actionView as SliderMenuView
        val seekBar = slider.findViewById<SeekBar>(R.id.menu_slider_seekBar)
        // Calls the slider's listener directly as a user change to progress 3, which must take the
        // text from 16px to 19px.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 3, true)
        waitUntil { "font-size: 19px" in html() }
        assertTrue(html(), "Le grand classique" in html() && "font-size: 19px" in html())

        // The open slider comes back open from a parcel, as after the process was gone.
        slider.setExpanded(true)
        val states = SparseArray<Parcelable>()
        slider.saveHierarchyState(states)
        // Writing the state into a Parcel and reading it back checks that it survives
        // serialisation, not only an in-memory pass.
        val parcel = Parcel.obtain()
        parcel.writeSparseArray(states as SparseArray<Any>)
        parcel.setDataPosition(0)
        // Collapsing before the restore means a visible seek bar can only come from the restored
        // state.
        slider.setExpanded(false)
        slider.restoreHierarchyState(parcel.readSparseArray(SliderMenuView::class.java.classLoader))
        assertEquals(View.VISIBLE, seekBar!!.visibility)
    }

    @Test
    fun aPreviewMarksOnlyItsPreviewPagesLoaded() {
        syncCatalogue()
        open(ReaderActivity::class.java, "sh-1451") { it.issueViewModel.previewLiveData.value != null }
        val pages = { GlobalContext.get().get<IssueRepository>().pageDao.getPagesByIssueId("sh-1451") }
        val loader = GlobalContext.get().get<IssueLoader>()
        // Waits until some page is loaded and IssueLoader has no issue in progress, so the check
        // runs after loading has ended.
        waitUntil { pages().any { it.loaded } && loader.loadingIssueIds.isEmpty() }

        // The stand-in's preview is the first three pages; it refuses the others.
        val loaded = pages().filter { it.loaded }.map { it.page }
        // The list is the failure message; every loaded page number must be 3 or lower.
        assertTrue(loaded.toString(), loaded.isNotEmpty() && loaded.all { it <= 3 })
    }

    @Test
    fun theReaderReopensAtTheLastReadPage() {
        syncCatalogue()
        val controller = Robolectric.buildActivity(ReaderActivity::class.java,
            BaseReaderActivity.createIntent(ReaderActivity::class.java, ctx, "sh-1450", null)).setup()
        val reader = controller.get()
        val end = System.currentTimeMillis() + 20_000
        while ((reader.binding.viewPager.adapter?.count ?: 0) < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Item 3 is set directly on the pager; the test then expects pause to save it as the last
        // seen page.
        reader.binding.viewPager.currentItem = 3
        controller.pause()

        val repository = GlobalContext.get().get<IssueRepository>()
        val saved = { repository.issueDao.getById("sh-1450")?.lastSeenPage }
        val until = System.currentTimeMillis() + 10_000
        // Polls the database only, without idling the looper, for at most 10 seconds.
        while (saved() != 3L && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(3L, saved())
        // The first reader is destroyed before the second opens, so the second must take position
        // 3 from the database.
        controller.stop().destroy()
        val again = open(ReaderActivity::class.java, "sh-1450") { it.binding.viewPager.currentItem == 3 }
        assertEquals(3, again.binding.viewPager.currentItem)
    }
}
