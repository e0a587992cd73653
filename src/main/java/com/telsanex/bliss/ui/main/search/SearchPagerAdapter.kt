/*
 * Supplies four fixed pages to the search ViewPager, each a SearchPagerFragment that receives its
 * category title through arguments. Each fragment reads the activity's SearchViewModel and, by
 * category, installs a layout manager and adapter, then observes the matching LiveData with an
 * observer built from the fragment. "Articles" and "Tout" also get fast scrolling, a linear layout
 * and a scroll listener driven by the loading state. updateCount and updateEmptyState are the
 * fragment's hooks for refreshing the count text and switching between the list and the empty
 * message.
 */
package com.telsanex.bliss.ui.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.BaseFragment
import app.ui.binding.ListStatusBinding
import app.magazine.issue.IssueAltAdapter
import app.search.ArticleAdapter
import app.search.ArticleListObserver
import app.search.CountObserver
import app.search.ItemListObserver
import app.search.LoadingStateObserver
import app.search.MoreCardAdapter
import app.search.PageNumberObserver
import app.search.QueryListObserver
import app.search.SearchResultsAdapter
import app.search.SearchScrollListener
import app.search.SearchTitleObserver
import app.search.SearchViewModel
import app.contact.hide
import app.contact.show
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.elisa.R
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.NumberFormat

/**
 * Only the visible page is resumed; the other pages go no further than started.
 */
class SearchPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // 1. Set the number of categories that you want
    override fun getCount() = 4

    /**
     * The page title doubles as the category key, so the strings in getPageTitle must match the
     * ones compared in onViewCreated.
     */
    override fun getItem(position: Int): Fragment {
        // 2. Determine the title here
        val category = getPageTitle(position)
        val fragment = SearchPagerFragment()
        fragment.arguments = Bundle().apply {
            putString(SearchPagerFragment.CATEGORY_ARG, category)
        }
        return fragment
    }

    // 3. Return the name of the title that you want
    override fun getPageTitle(position: Int): String = when (position) {
        // Position 0 and any unlisted position fall through to "Tout".
        1 -> "Marques"
        2 -> "Magazines"
        3 -> "Articles"
        else -> "Tout"
    }

    class SearchPagerFragment : BaseFragment<ListStatusBinding>() {

        /**
         * Resolves the host activity's instance, the same one SearchActivity fetches into.
         */
        private val lazyViewModel = sharedViewModel<SearchViewModel>()

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ListStatusBinding.inflate(inflater, container, false)

        fun getViewModel(): SearchViewModel {
            return lazyViewModel.value
        }

        /**
         * Formats with the default locale's grouping, so 1234 appears as "1,234" in English, and
         * the plural form is chosen by the raw count.
         */
        fun updateCount(count: Int) {
            binding!!.tvCountSearch.text =
                resources.getQuantityString(R.plurals.count_search, count,
                    NumberFormat.getInstance().format(count))
        }

        /**
         * The progress bar is hidden for every count; a count of zero or less swaps the list for
         * the empty text and observes noResultObserver.
         */
        fun updateEmptyState(count: Int) {
            binding!!.progressSearch.hide()
            if (count > 0) {
                binding!!.tvEmptySearch.hide()
                binding!!.containerSearch.show()
            }
            else {
                binding!!.containerSearch.hide()
                getViewModel().noResultObserver.observe(viewLifecycleOwner, SearchTitleObserver(this))
                binding!!.tvEmptySearch.show()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val categoryArg = arguments?.getString(CATEGORY_ARG)
            // These two categories share a linear, paged setup; the "Tout" branch below sets no
            // layout manager of its own and uses this one.
            if (categoryArg == "Articles" || categoryArg == "Tout") {
                getViewModel().totalArticleCount.observe(viewLifecycleOwner, PageNumberObserver(this))

                binding!!.rvSearch.apply {
                    FastScrollerBuilder(this).useMd2Style().build()

                    layoutManager = LinearLayoutManager(context)
                    // The listener needs the linear manager to read scroll positions, and
                    // loading-state changes are forwarded to it.
                    val scrollListener = SearchScrollListener(this@SearchPagerFragment, layoutManager as LinearLayoutManager)

                    getViewModel().refreshLoadingState.observe(viewLifecycleOwner, LoadingStateObserver(scrollListener))
                    addOnScrollListener(scrollListener)
                }
            }

            // A missing or unknown category matches no branch, leaving the list without an
            // adapter.
            when (arguments?.getString(CATEGORY_ARG)) {
                "Marques" -> {
                    binding!!.rvSearch.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = MoreCardAdapter()
                    }
                    getViewModel().getBrands().observe(viewLifecycleOwner,  ItemListObserver(this))
                }
                "Magazines" -> {
                    binding!!.rvSearch.apply {
                        // The number of columns adapts to the available width, based on the issue
                        // grid column dimension.
                        layoutManager = AutoAdjustGridLayoutManager(context, R.dimen.width_column_grid_issue)
                        adapter = IssueAltAdapter()
                    }
                    getViewModel().getIssues().observe(viewLifecycleOwner,  ArticleListObserver(this))
                }
                "Articles" -> {
                    binding!!.rvSearch.apply {
                        adapter = ArticleAdapter()
                    }
                    getViewModel().getArticles().observe(viewLifecycleOwner, QueryListObserver(this))
                }
                "Tout" -> {
                    binding!!.rvSearch.apply {
                        adapter = SearchResultsAdapter()
                    }
                    getViewModel().getResults().observe(viewLifecycleOwner, CountObserver(this))
                }
            }
        }

        companion object {
            const val CATEGORY_ARG = "category"
            /**
             * Index 0 corresponds to "Tout" in getPageTitle.
             */
            const val defaultCategoryIndex = 0
        }

    }
}
