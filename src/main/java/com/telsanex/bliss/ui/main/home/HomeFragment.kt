/*
 * Home screen fragment that inflates a toolbar-screen binding, wires a search button, and sets up
 * a vertical list of home sections. The featured data from HomeViewModel is fed to the screen
 * through HomeDataObserver. The fragment also receives purchase tokens: a confirmed purchase is
 * logged and the view model is asked to load its data again.
 */
package com.telsanex.bliss.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics.NavigationContext
import com.telsanex.bliss.base_app.components.BlissLifeCycleObserver
import com.telsanex.elisa.R
import app.billing.PurchaseTokenReceiver
import app.ui.binding.ToolbarScreenBinding as FragmentHomeBinding
import app.home.HomeDataObserver
import app.home.HomeSearchClickListener
import app.home.HomeViewModel
import app.home.items.HomeSectionAdapter
import app.bootstrap.logPurchaseConfirmed
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenView as ScreenNavigationContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class HomeFragment : BaseFragment<ViewBinding>(), KoinComponent, PurchaseTokenReceiver {

    companion object {
        const val ZERO = 0
    }

    override val containerId: Int
        get() = R.id.container

    private val viewModel: HomeViewModel by viewModel()

    // Null while the fragment is not attached to an activity
    override val navigationContext: Lazy<NavigationContext?> = lazy {
        activity?.let { ScreenNavigationContext(R.string.analytics_screen_home_name, it) }
    }

    /**
     * Logs the confirmation for sourceKey first, then asks the view model to reload its data.
     */
    override fun setPurchaseToken(sourceKey: String) {
        logPurchaseConfirmed(sourceKey)
        viewModel.loadData()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new lifecycle observer is created and registered with this fragment each time its view
        // is created.
        BlissLifeCycleObserver().apply {
            register(this@HomeFragment)
        }

        (binding as FragmentHomeBinding).apply {
            // binding is typed as ViewBinding, so it is cast back to the concrete type that
            // createBinding returns; the cast throws if the two ever differ.
            searchButton.setOnClickListener(HomeSearchClickListener(this@HomeFragment))
            homeRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = HomeSectionAdapter()
            }
        }

        // Observing with viewLifecycleOwner ties updates to the view, so delivery stops and the
        // observer is removed when the view is destroyed.
        viewModel.featuredLiveData.observe(viewLifecycleOwner, HomeDataObserver(this))
    }
}
