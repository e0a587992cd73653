/*
 * Library screen fragment with two lists: a horizontal row of issues driven by the view model's
 * primary LiveData through LibraryStateObserver, and a vertical, divider-separated list of library
 * actions. A third stream, secondaryLiveData, is attached in onResume rather than onViewCreated,
 * so its observer is rebuilt each time the screen returns to the foreground. Every observer is
 * bound to the view lifecycle and stops with the view.
 */
package com.telsanex.bliss.ui.main.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics.NavigationContext
import com.telsanex.elisa.R
import app.ui.binding.ListContentBinding as FragmentLibraryBinding
import app.magazine.issue.IssueAdapter
import app.ui.library.LibraryActionAdapter
import app.ui.library.LibraryListObserver
import app.ui.library.LibraryStateObserver
import app.ui.library.LibraryViewModel
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenView as ScreenNavigationContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryFragment : BaseFragment<ViewBinding>() {

    companion object {
        const val ZERO = 0
    }
    override val containerId: Int
        get() = R.id.container

    private val viewModel: LibraryViewModel by viewModel()

    // Null while the fragment is not attached to an activity
    override val navigationContext: Lazy<NavigationContext?> = lazy {
        activity?.let { ScreenNavigationContext(R.string.analytics_screen_library_name, it) }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // This concrete list-content binding is what onViewCreated casts binding back to before
        // touching its views.
        val binding = FragmentLibraryBinding.inflate(inflater, viewGroup, false)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Existing observers are removed first, so repeated resumes on the same view do not stack
        // several LibraryListObserver instances that would each react to the same update.
        viewModel.secondaryLiveData.removeObservers(viewLifecycleOwner)
        viewModel.secondaryLiveData
            .observe(viewLifecycleOwner, LibraryListObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentLibraryBinding).apply {
            toolbarWrapper.secondaryToolbar.title = getString(R.string.library_title)
            recyclerIssues.apply {
                // Issues scroll horizontally, and reverseLayout is false, so the first issue sits
                // at the start edge.
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = IssueAdapter()
            }
        }

        // The state observer receives the issue RecyclerView and this fragment, so primary data
        // updates are applied to that list, whose adapter has already been set above.
        viewModel.getPrimaryLiveData()
            .observe(viewLifecycleOwner, LibraryStateObserver((binding as FragmentLibraryBinding).recyclerIssues, this))

        (binding as FragmentLibraryBinding).apply {
            recyclerActions.apply {
                layoutManager = LinearLayoutManager(context)
                // A vertical divider decoration draws a line between consecutive action rows.
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                )
                adapter = LibraryActionAdapter()
            }
        }
    }
}
