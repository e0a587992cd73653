/*
 * Supplies one pager page per date, and each page shows an issue's items for that date in a grid.
 * The adapter packs the issue id, name, the page's date and a target string into fragment
 * arguments. The page fragment reads them back in onViewCreated, picks a view model by target and
 * observes its items. On resume it reports a screen view for brand and category targets. The
 * argument keys written in getItem must match those read in onViewCreated.
 */
package app.all.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.elisa.R
import app.magazine.issue.IssueAltAdapter
import app.ui.base.BaseItemsViewModel
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenTracker
import app.ui.base2.ScreenView
import app.ui.binding.AllListFragmentBinding
import app.ui.pagedetail.PageDetailViewModel
import app.ui.pagelist.PageItemViewModel
import app.ui.pms.PmsPagerViewModel
import app.contact.show
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so the screen
 * tracking in onResume fires for the current page and not for neighbours the pager keeps alive.
 */
class IssueDatePagerAdapter(
    fm: FragmentManager,
    private val issueId: String,
    private val issueName: String,
    private val dates: List<String>,
    private val target: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Position indexes dates directly, so it must be below dates.size; for example, with dates
     * ["a", "b"] the count is 2, and page 1 gets date "b" and title "b".
     */
    override fun getItem(position: Int): Fragment {
        return IssueDateFragment().apply {
            arguments = Bundle().apply {
                putString("id", issueId)
                putString("name", issueName)
                putString("date", dates[position])
                putString("target", target)
            }
        }
    }

    override fun getCount(): Int {
        return dates.size
    }

    // Pages are always recreated when the data set changes
    override fun getItemPosition(extra: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dates[position]
    }

    class IssueDateFragment : BaseFragment<AllListFragmentBinding>() {

        private lateinit var id: String
        private lateinit var name: String
        private lateinit var date: String
        private lateinit var target: String

        /**
         * These parameter lambdas read id and date when the delegate is first accessed, so the
         * lateinit fields must be assigned before that; onViewCreated sets them before touching
         * any view model.
         */
        private val categoryViewModel by viewModel<PageDetailViewModel> { parametersOf(id, date) }
        private val brandViewModel by viewModel<PageItemViewModel> { parametersOf(id, date, name) }
        private val pmsViewModel by viewModel<PmsPagerViewModel> { parametersOf(date) }

        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AllListFragmentBinding {
            return AllListFragmentBinding.inflate(inflater, container, false)
        }

        override fun onResume() {
            super.onResume()
            // A blank id, as left by missing arguments, skips tracking, and the context check
            // keeps requireContext from throwing when detached. The "pms" target and unknown
            // targets build no ScreenView.
            if (!id.isBlank() && context != null) {
                val screenView = when {
                    target == "brand" -> ScreenView(resources.getString(R.string.all_10_brands), resources.getString(R.string.all_10_brands_name, name), resources.getString(R.string.all_10_brands_details, id, date), requireContext())
                    target == "category" -> ScreenView(resources.getString(R.string.all_38_categories), resources.getString(R.string.all_38_categories_name, name), resources.getString(R.string.all_38_categories_details, id, date), requireContext())
                    else -> null
                }

                if(screenView != null) {
                    val tracker by lazy { getKoin().get<ScreenTracker>() }
                    tracker.trackScreen(screenView)
                    Timber.e("track $screenView")
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Missing arguments fall back to empty strings, so every lateinit field is set before
            // onResume and the view model delegates read them.
            id = arguments?.getString("id") ?: ""
            date = arguments?.getString("date") ?: ""
            name = arguments?.getString("name") ?: ""
            target = arguments?.getString("target") ?: ""

            with(binding!!.rvAll) {
                layoutManager = AutoAdjustGridLayoutManager(this@IssueDateFragment.context, R.dimen.width_column_grid_issue)
                adapter = IssueAltAdapter(false, 1)
            }

            // Only the selected delegate is accessed, so only that view model is created; an empty
            // or unknown target leaves the list unobserved.
            val viewModel: BaseItemsViewModel? = when (target) {
                "category" -> categoryViewModel
                "brand" -> brandViewModel
                "pms" -> pmsViewModel
                else -> null
            }

            show(binding!!.progressAllFrag)
            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed even while the pager keeps the fragment itself.
            viewModel?.items?.observe(viewLifecycleOwner, PagerCountObserver(binding!!.rvAll, this))
        }

        companion object {
            const val INITIAL_INDEX = 0
        }
    }
}
