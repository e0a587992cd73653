/*
 * Provides swipeable pages, one per category in the shared list, each showing a grid of issues for
 * that category. The adapter passes each page fragment its category id and title as arguments. The
 * fragment reads them back in onViewCreated, which must happen before its view model is first
 * used, because the view model is keyed by that id. Page data then flows from the view model's
 * pages stream into a count observer bound to the grid, and only the visible page is resumed and
 * reports a screen view.
 */
package com.telsanex.bliss.ui.all.perCat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.all.viewmodel.PagesViewModel
import app.all.viewmodel.PerCatCountObserver
import app.ui.base2.BaseFragment
import app.contact.AppUtils
import app.db.model.CategoryItem
import app.magazine.issue.IssueAltAdapter
import app.ui.base2.ScreenTracker
import app.ui.base2.ScreenView
import app.ui.binding.AllListFragmentBinding
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.elisa.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Pager adapter with one grid page per category.
 */
class AllPerCatPagerAdapter(fm: FragmentManager, private val categories: MutableList<CategoryItem>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].title
    }

    /**
     * A new fragment is built on each call. For example, position 2 passes the third category's id
     * and title under the catId and catName keys.
     */
    override fun getItem(position: Int): Fragment {
        return AllPagerFragment().apply {
            arguments = Bundle().apply {
                val category = categories[position]
                putString(AllPagerFragment.catId, category.id)
                putString(AllPagerFragment.catName, category.title)
            }
        }
    }

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
     * changes to the categories list are not hidden behind reused fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE;
    }

    /**
     * Show All GRID for one category tab
     */
    class AllPagerFragment : BaseFragment<AllListFragmentBinding>() {
        /**
         * The delegate resolves lazily, so parametersOf captures id at first access in
         * onViewCreated, after id is assigned.
         */
        private val viewModel: PagesViewModel by viewModel { parametersOf(id) }
        private lateinit var name: String
        private lateinit var id: String

        companion object {
            const val defaultIndex: Int = 0
            const val catId = "category_id"
            const val catName = "category_name"
        }

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AllListFragmentBinding {
            return AllListFragmentBinding.inflate(inflater, container, false)
        }

        /**
         * Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, so each
         * tab switch tracks just the shown category.
         */
        override fun onResume() {
            super.onResume()

            // TODO review tracking...
            if (id.isNotBlank()) {
                context?.let {
                    val titleId = resources.getString(R.string.track_page_per_cat_fragment_title)
                    val detailId = resources.getString(R.string.track_page_per_cat_fragment_detail, name)
                    val itemId = resources.getString(R.string.track_page_per_cat_fragment_id, id)

                    val screen = ScreenView(
                            titleId,
                            detailId,
                            itemId,
                            it
                    )
                    get<ScreenTracker>().also {
                        it.trackScreen(screen)
                        Timber.d("track $screen")
                    }
                }

            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // These fields must be set before onResume reads them and before viewModel is first
            // touched below; without arguments both become empty, and tracking is then skipped.
            id = arguments?.getString(catId) ?: ""
            name = arguments?.getString(catName) ?: ""

            binding.let {
                // aligned columns
                val recyclerView = it!!.rvAll
                recyclerView.layoutManager = AutoAdjustGridLayoutManager(context,
                        columnWidth = R.dimen.width_column_grid_issue)
                recyclerView.adapter = IssueAltAdapter()

                // Common progress bar
                with(it!!.progressAllFrag) {
                    AppUtils.show(this, false)
                }

                // specific for this class
                viewModel.pages.observe(viewLifecycleOwner, PerCatCountObserver(recyclerView, this))
            }
        }
    }
}
