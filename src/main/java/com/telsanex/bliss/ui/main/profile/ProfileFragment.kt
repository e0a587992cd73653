/*
 * Shows the profile screen: a vertical, divided list of actions plus an avatar and a display name
 * fed by the view model. onViewCreated sets up the list first, then registers observers built on
 * this fragment for avatarUrl and displayName, bound to the view lifecycle. getStateSource gives
 * the base class a lazily built analytics screen descriptor.
 */
package com.telsanex.bliss.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.ui.binding.ListSectionBinding as FragmentProfileBinding
import d.a.a.a.a.profile.AvatarObserver
import d.a.a.a.a.profile.NameObserver
import d.a.a.a.a.profile.ProfileViewModel
import d.a.a.a.a.profile.actions.ProfileActionsAdapter
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenView

import app.analytics.NavigationContext as ScreenState

import com.telsanex.elisa.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class ProfileFragment : BaseFragment<ViewBinding>(), KoinComponent {

    private val viewModel: ProfileViewModel by viewModel()

    // Built from the host activity, or null while detached
    private val themeProvider: Lazy<ScreenState?> = lazy {
        // Lazy caches its first result, so a first read while detached keeps returning null even
        // after the fragment is attached.
        activity?.let {
            ScreenView(R.string.analytics_screen_profile_name, it)
        }
    }

    override val containerId: Int
        get() = R.id.container

    companion object {
        const val START_TAB = 0
    }

    override fun getStateSource(): Lazy<ScreenState?> {
        return themeProvider
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws outside the view's lifetime, and the cast relies on
        // createBinding inflating this type.
        with((binding!! as FragmentProfileBinding).rvProfileActions) {
            // Declares that content changes never alter the list's own size, letting RecyclerView
            // skip remeasuring its parent.
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(context)
            adapter = ProfileActionsAdapter()
        }

        // Using viewLifecycleOwner removes these observers at onDestroyView, so a recreated view
        // does not pile up duplicate observers.
        viewModel.avatarUrl.observe(viewLifecycleOwner, AvatarObserver(this))
        viewModel.displayName.observe(viewLifecycleOwner, NameObserver(this))
    }
}
