/*
 * Page-by-page reader for one issue. A ViewPager shows the pages, and a horizontal RecyclerView of
 * thumbnails follows the selected page. LiveData from issueViewModel supplies the preview state,
 * the issue, the article list and the starting page; tablets use the half-page observer and phones
 * the page observer. The floating button shows only when the bottom sheet is hidden and the
 * current article is free or the issue is a preview. While the screen is resumed, a local
 * "merge_pages" broadcast refreshes the pager, and onPause saves the current page before
 * unregistering that receiver.
 */
package com.telsanex.bliss.ui.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telsanex.elisa.R
import app.issue.AnalyticsTracker
import app.billing.PurchaseTokenReceiver
import app.bootstrap.logPurchaseConfirmed
import app.magazine.issue.SummaryAdapter.SummaryData
import app.reader.ArticleTagClickListener
import app.reader.BaseReaderActivity
import app.reader.CurrentIssueObserver
import app.reader.IssueArticlesObserver
import app.reader.LastSeenHalfPageObserver
import app.reader.LastSeenPageObserver
import app.reader.MenuVisibilityObserver
import app.reader.PreviewObserver
import app.reader.nav.ThumbnailAdapter
import app.contact.AppUtils
import java.io.File
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import timber.log.Timber

class ReaderActivity : BaseReaderActivity(), PurchaseTokenReceiver {

    companion object {}

    override fun getMenuResId() = R.menu.menu_reader

    /**
     * Holds the observer attached by the last onPrepareOptionsMenu so it can be removed first;
     * otherwise every menu preparation would add another previewLiveData observer bound to an
     * older Menu.
     */
    private var menuObserver: MenuVisibilityObserver? = null

    private val refreshReceiver = object : BroadcastReceiver() {
        // The "page" extra falls back to 0 when absent, and that page's merged path is what gets
        // checked.
        override fun onReceive(context: Context, intent: Intent) {
            // A merge that wrote no file (its pages refused or past the issue's end) rebuilds nothing.
            if (!File(issueViewModel.issueHelper.storageHelper.mergedPath(issueId, intent.getIntExtra("page", 0))).exists()) return
            // A pager whose adapter is still null ignores the refresh.
            binding.viewPager.run {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getFabListenerProvider(): Lazy<View.OnClickListener> = clickListeners

    /**
     * Built lazily, on first use, once the activity exists.
     */
    private val clickListeners: Lazy<View.OnClickListener> = lazy { ArticleTagClickListener(this) }

    override fun createFabIntent(): Intent {
        // currentArticleId is null when no article covers the current page, and it is passed on as
        // is.
        return createIntent(ReaderArticlesActivity::class.java, this, issueId, currentArticleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager

        // Keeps the thumbnail strip on the same index as the pager. The full rebind runs only when
        // selectedIndex actually changes, and the FAB is re-evaluated because the current article
        // may differ on the new page.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                Timber.e("pageSelected $position")
                val rv = binding.recyclerView
                rv.scrollToPosition(position)
                val adapter = rv.adapter
                if (adapter is ThumbnailAdapter) {
                    if (adapter.selectedIndex != position) {
                        adapter.selectedIndex = position
                        adapter.notifyDataSetChanged()
                    }
                }
                updateFabVisibility()
            }
        })

        issueViewModel.previewLiveData.observe(this, PreviewObserver(this))
        issueViewModel.issueLiveData.observe(this, CurrentIssueObserver(this))
        issueViewModel.lastSeenLiveData.observe(this, IssueArticlesObserver(this))

        // True only when no article id was given; the observer holds this mutable box by
        // reference.
        val firstLoad = Ref.BooleanRef().apply { element = articleId.isBlank() }
        if (AppUtils.isTablet(this)) {
            issueViewModel.currentLiveData.observe(this, LastSeenHalfPageObserver(this, firstLoad))
        } else {
            issueViewModel.selectedLiveData.observe(this, LastSeenPageObserver(this, firstLoad))
        }

        // With no bottom sheet, the FAB is re-evaluated only on page changes.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateFabVisibility()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /** Registered for the merged spreads IssueHelper.getMergedPages writes ("merge_pages"). */
    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so merges are handled only while the screen is in
        // the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter("merge_pages"))
    }

    override fun onPause() {
        // Stores the 0-based pager index as the last page, before the receiver is dropped.
        issueViewModel.saveLastPage(issueId, binding.viewPager.currentItem.toLong())
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The favourite flag also sets sheetBlocked and picks which of the two favourite items is
        // visible.
        readerPreferences.isFavorite(issueId).let {
            sheetBlocked = it
            menu?.findItem(R.id.action_fav_on)?.isVisible = it
            menu?.findItem(R.id.action_fav_off)?.isVisible = !it
        }
        menuObserver?.let { issueViewModel.previewLiveData.removeObserver(it) }
        menuObserver = MenuVisibilityObserver(menu).also { issueViewModel.previewLiveData.observe(this, it) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun updateToc(toc: List<SummaryData>) {
        if (!articleId.isBlank()) {
            // toc pages are 1-based, pager items 0-based
            toc.find { it.articleId == articleId }?.firstPage?.let { it - 1 }?.let {
                // An article whose first page is 1 maps to index 0. An
                // unknown article id leaves the pager unchanged.
                if (it >= 0) binding.viewPager.setCurrentItem(it, true)
            }
        }
        // The base class gets the table of contents whether or not the pager was moved.
        super.updateToc(toc)
    }

    /**
     * Example: sheet hidden, a paid article and previewLiveData still null gives a hidden FAB,
     * because null is not true.
     */
    fun updateFabVisibility() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN &&
            (AppUtils.isFreeArticle(currentArticleId) || issueViewModel.previewLiveData.value == true)
        ) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    /**
     * Pager items are 0-based and article pages 1-based, so item 4 matches the first article whose
     * pages contain 5. The result is null when no articles are loaded yet or none covers that
     * page.
     */
    val currentArticleId: String?
        get() = issueViewModel.articlesLiveData.value?.find { it.pages.contains(binding.viewPager.currentItem + 1) }?.articleId

    /** The last page asked before the preview flag was known (it is posted after the pages): PreviewObserver asks then. */
    @JvmField var previewPromptPending = false

    fun showPreviewPrompt(postSubscribe: Boolean) {
        // The prompt is a preview's (its last page, "Read the full issue"): a reader who may read is not asked.
        previewPromptPending = !postSubscribe && issueViewModel.previewLiveData.value == null
        if (!postSubscribe && issueViewModel.previewLiveData.value != true) return
        // The tracker is resolved through Koin only when tracking is about to happen.
        val analyticsTracker: AnalyticsTracker by inject()
        analyticsTracker.trackAction(this, getString(R.string.analytics_key_action_reader_preview), postSubscribe)
    }

    /**
     * The purchase is logged first, and then showPreviewPrompt(true) always tracks, since
     * postSubscribe skips the early return.
     */
    override fun setPurchaseToken(sourceKey: String) {
        logPurchaseConfirmed(this, sourceKey)
        showPreviewPrompt(true)
    }

    /**
     * After the new extras are read, already loaded articles are passed through updateToc again so
     * the pager jumps to the new article. If the articles are not loaded yet, nothing moves here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentExtras(intent)
        issueViewModel.articlesLiveData.value?.let(::updateToc)
    }

    override fun setFavorite(newStatus: Boolean) {
        readerPreferences.toggleIssueFavorite(this, newStatus, issueId)
        // Invalidating the menu reruns onPrepareOptionsMenu, which reads the new favourite state
        // back from readerPreferences.
        invalidateOptionsMenu()
    }
}
