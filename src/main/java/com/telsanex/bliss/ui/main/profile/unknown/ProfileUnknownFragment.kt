/*
 * Profile screen for an unknown user, built from a button panel whose action button gets an
 * account-info click listener while the view model's message is observed. When a result arrives
 * for request code 42, it may show a login result dialog, refreshes billing rights and navigates
 * to the profile destination. The analytics screen context is built lazily and passed to the base
 * class through getStateSource.
 */
package com.telsanex.bliss.ui.main.profile.unknown

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics.NavigationContext
import app.billing.BillingRightsBase
import app.profile.login.AccountInfoClickListener
import app.profile.login.LoginResultDialog
import app.profile.login.UnknownStringObserver
import app.profile.login.UnknownViewModel
import app.ui.base2.BaseFragment
import app.ui.base2.ScreenView
import app.ui.binding.ButtonPanelBinding
import com.telsanex.elisa.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Profile screen for unknown profiles.
 */
internal class ProfileUnknownFragment: BaseFragment<ViewBinding>() {

    private val viewModel: UnknownViewModel by viewModel()

    /**
     * The value is worked out once, on first access, and then kept; if the fragment has no
     * activity at that moment, it stays null.
     */
    private val activityMessage: Lazy<NavigationContext?> = lazy {
        activity?.let { ScreenView(R.string.analytics_screen_profile_signed_out_name, it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ButtonPanelBinding.inflate(inflater, container, false)
    }

    override val containerId: Int get() {
        return R.id.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.message.observe(viewLifecycleOwner, UnknownStringObserver(this))
        (binding as ButtonPanelBinding).actionButton.setOnClickListener(AccountInfoClickListener(this))
    }

    override fun getStateSource(): Lazy<NavigationContext?>? {
        return activityMessage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 42) {
            if (userRights.isAnonymousAllowed()) {
                // The anonymous check is made before refreshRights is called.
                LoginResultDialog().show(requireActivity().supportFragmentManager, tag)
            }
            userRights.refreshRights()
            // Navigation is skipped when the fragment has no activity.
            activity?.let{ hostActivity ->
                hostActivity.findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_profile)
            }
        }
    }

    /**
     * This is injected lazily by Koin, so it resolves on first use in onActivityResult even though
     * it is declared after that method.
     */
    val userRights by inject<BillingRightsBase>()

    companion object {
        const val ZERO = 0
    }
}
