/*
 * Hosts the search screen: a search field set up from the system searchable configuration, a
 * four-page pager of result categories, and a filter button. Search intents that arrive at
 * creation or through onNewIntent go to handleIntent. It asks the activity-scoped SearchViewModel
 * to fetch issues for the normalized query and tracks an empty-state screen at most once per
 * intent. Purchase tokens are logged, consumed through billing and reported to analytics.
 */
package com.telsanex.bliss.ui.main.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.issue.AnalyticsTracker
import app.ui.base2.ScreenView
import app.ui.activity.BaseActivity
import app.billing.BillingRightsBase
import app.billing.PurchaseTokenReceiver
import app.ui.binding.SearchPagerBinding
import app.bootstrap.logPurchaseConfirmed
import app.filter.FilterDialog
import app.search.FilterDialogClickListener
import app.search.SearchViewModel
import app.contact.hide
import app.core.util.normalizeQuery
import app.contact.show
import com.telsanex.elisa.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Controller for the search handler.
 */
class SearchActivity : BaseActivity<SearchPagerBinding>(), PurchaseTokenReceiver {

    /**
     * Lazy and scoped to the activity; the pager fragments resolve this same instance through
     * sharedViewModel, so fetches started here feed their lists.
     */
    private val searchViewModel = viewModel<SearchViewModel>()

    /**
     * Last query sent to fetchIssues, stored normalized so that a repeated search for equivalent
     * text is skipped.
     */
    private  var query: String? = null
    /**
     * Brand restriction read from the launching intent's "brand_id" extra and passed with every
     * fetch; it is null when the extra is absent.
     */
    private var brandId: String? = null
    @JvmField var filterDialogFragment: FilterDialog? = null

    /**
     * Built lazily on the first successful search and cleared for each new intent, so its title
     * reflects the query current at that point.
     */
    private var emptyStateView: ScreenView? = null

    /**
     * Guards tracking to once per intent and is reset in onNewIntent.
     */
    private var hintShown = false


    /**
     * Runs in a fixed order: log the token, consume it through billing, then report it to
     * analytics.
     */
    override fun setPurchaseToken(sourceKey: String) {
        logPurchaseConfirmed(sourceKey)
        inject<BillingRightsBase>().value.consumePurchase(this, sourceKey)
        inject<AnalyticsTracker>().value.trackPurchase(this, sourceKey, true)
    }

    override fun createBinding(): SearchPagerBinding =
        SearchPagerBinding.inflate(layoutInflater)

    override fun getToolbarId() = R.id.toolbar_search

    override fun getPaddingViewId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandId = intent.extras?.getString("brand_id")

        // Get the SearchView and set the searchable configuration
        val searchManager =
            getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // The field is expanded and focused at start so the user can type immediately.
        binding.viewSearch.let {
            val searchableInfo = searchManager.getSearchableInfo(componentName)
            it.setSearchableInfo(searchableInfo)
            it.setIconifiedByDefault(false)
            it.requestFocus()
        }

        // The dialog shares this view model, so filters chosen there act on the same search data.
        filterDialogFragment = searchViewModel.value.let { viewModel ->
            FilterDialog(viewModel)
        }

        binding.vpSearch.adapter = SearchPagerAdapter(supportFragmentManager)
        // The first page ("Tout") is shown without onPageSelected, so its filter button is wired here.
        binding.btnSearchFilter.setOnClickListener(FilterDialogClickListener(this))
        binding.vpSearch.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val button = binding.btnSearchFilter
                // Page 1 is "Marques", which gets no filter button; every other page shows it and
                // attaches a fresh listener.
                if (position == 1) {
                    button.hide()
                } else {
                    button.show()
                    button.setOnClickListener(FilterDialogClickListener(this@SearchActivity))
                }
            }
        })
        binding.tabsSearch.secondaryTabLayout.setupWithViewPager(binding.vpSearch)

        val intent = intent
        handleIntent(intent)
    }


    /**
     * When the activity is reused, the tracking state is reset first so the new search can track
     * its empty-state screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        emptyStateView = null
        hintShown = false

        // Replacing the stored intent keeps later getIntent calls consistent with the search being
        // handled.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        // Any other action is ignored, leaving the hint and the results container as they were.
        if (Intent.ACTION_SEARCH == action) {
            binding.viewSearch.clearFocus()

            binding.tvHint.hide()
            binding.containerSearchResults.show()

            intent.getStringExtra(SearchManager.QUERY)?.let { newQuery ->
                if ((query?.normalizeQuery() ?: "") != newQuery.normalizeQuery()) {
                    query = newQuery.normalizeQuery()
                    searchViewModel.value.fetchIssues(newQuery.normalizeQuery(), brandId)

                    // Screen tracking happens only once per intent, after a fetch has actually
                    // started.
                    if (hintShown.not()) {
                        if (emptyStateView == null) {
                            emptyStateView = ScreenView(
                                getString(R.string.title_search_empty),
                                query,
                                getString(R.string.hint_search_empty, query),
                                this
                            )
                        }
                        emptyStateView?.let {
                            tracker.trackScreen(it)
                            hintShown = true
                        }
                    }
                } else
                    d0.a.a.e("query already performed")
            }
        }
    }

}
