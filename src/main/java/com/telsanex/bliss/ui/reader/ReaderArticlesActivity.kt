/*
 * Article-by-article reader for one issue, with one pager item per article, fed by the issue,
 * article-page and asset-availability observers on issueViewModel. Each time the menu is prepared,
 * the favourite state of the visible article is looked up as an "issueId-articleId" key in the
 * article store. The pager invalidates the menu on every scroll-state change so that state follows
 * the swipe. The text-size slider saves its value under "key_pref_text_offset" and redraws the
 * articles while it moves, and the FAB builds an intent back to ReaderActivity for the current
 * article.
 */
package com.telsanex.bliss.ui.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.telsanex.bliss.baseui.components.view.SliderMenuView
import com.telsanex.elisa.R
import app.db.model.IssueRepository
import app.prefs.session.SessionPreferences
import app.reader.ArticleClickListener
import app.reader.ArticlesIssueObserver
import app.reader.ArticlesObserver
import app.reader.AssetsAvailableObserver
import app.reader.BaseReaderActivity
import app.reader.nav.ArticlePagerAdapter
import app.contact.AppUtils
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import timber.log.Timber

class ReaderArticlesActivity : BaseReaderActivity() {

    companion object {
        const val INITIAL_PAGE = 0

        @JvmStatic fun createIntent(context: Context, issueId: String, articleId: String?) : Intent {
            return BaseReaderActivity.createIntent(ReaderArticlesActivity::class.java, context, issueId, articleId)
        }
    }

    private val preferences: SessionPreferences by inject()

    private val dataService: IssueRepository by inject()

    override fun getMenuResId() = R.menu.menu_reader_article

    override fun getFabListenerProvider(): Lazy<View.OnClickListener> = clickListeners

    private val clickListeners: Lazy<View.OnClickListener> = lazy { ArticleClickListener(this) }

    override fun createFabIntent(): Intent {
        // The pager index is used directly as the article index; an out-of-range index or an
        // unloaded list puts a null articleId extra.
        val articleId = issueViewModel.articlesLiveData.value?.getOrNull(binding.viewPager.currentItem)?.articleId
        return Intent(this, ReaderActivity::class.java)
            .putExtra("id", issueId)
            .putExtra("articleId", articleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires for each scroll state (dragging, settling, idle), so a single swipe rebuilds the
        // menu several times.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                invalidateOptionsMenu()
            }
        })

        issueViewModel.issueLiveData.observe(this, ArticlesIssueObserver(this))
        // Always starts true here, unlike ReaderActivity, where it depends on whether an article
        // id was given.
        val first = Ref.BooleanRef().apply { element = true }
        issueViewModel.articlePagesLiveData.observe(this, ArticlesObserver(this, first))
        issueViewModel.assetsAvailableLiveData.observe(this, AssetsAvailableObserver(this))

        // The FAB is labelled and shown at once rather than toggled by visibility rules.
        with(binding.fab) {
            text = getString(R.string.menu_reader)
            AppUtils.showView(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        val favoriteHelper = readerPreferences
        val issueId = issueId
        // Falls back to the activity's own articleId while the list is empty or the index has no
        // article.
        val articleId = issueViewModel.articlesLiveData.value?.getOrNull(binding.viewPager.currentItem)?.articleId ?: articleId

        favoriteHelper.loadArticleFavorites()

        // For example, issue 12 and article 3 are matched as "12-3"; a null articleId yields
        // "12-null".
        sheetBlocked = dataService.articleStore.getAllArticlesIdsFavorite().contains("$issueId-$articleId")

        menu?.findItem(R.id.action_fav_on)?.isVisible = sheetBlocked
        menu?.findItem(R.id.action_fav_off)?.isVisible = !sheetBlocked

        (menu?.findItem(R.id.action_text_size)?.actionView as? SliderMenuView)?.apply {
            // The slider starts at the stored offset, or 0 if none has been saved.
            setInitialValue(preferences.getPreferences().getInt("key_pref_text_offset", 0))
            setOnProgressChangeListener(object : SliderMenuView.ProgressListener {
                // The confirmed value is only persisted; the live redraw happens in
                // onProgressChanged2 as the slider moves.
                override fun onValueConfirmed(progress: Int) {
                    preferences.getPreferences().edit().putInt("key_pref_text_offset", progress).apply()
                }

                override fun onProgressChanged2(progress: Int) {
                    preferences.getPreferences().edit().putInt("key_pref_text_offset", progress).apply()
                    (binding.viewPager.adapter as? ArticlePagerAdapter)?.notifyDataSetChanged()
                }

                override fun onSliderOpened(progress: Int) {
                }
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun setFavorite(newStatus: Boolean) {
        // Uses the article's own issueId. With no article at the index nothing is toggled, but the
        // menu is still refreshed.
        issueViewModel.articlesLiveData.value?.getOrNull(binding.viewPager.currentItem)?.let {
            Timber.e("TAG-READER", "Object: $it")
            readerPreferences.toggleArticleFavorite(this, newStatus, it.issueId, it.articleId, it.title)
        }
        invalidateOptionsMenu()
    }

    override fun showSystemUi() {
        super.showSystemUi()
        // The header background is the inverse of the system UI: it is hidden here and shown again
        // in hideSystemUi.
        AppUtils.hideView(binding.headerBackgroundViewAdd)
    }

    override fun hideSystemUi() {
        super.hideSystemUi()
        AppUtils.showView(binding.headerBackgroundViewAdd)
    }
}
