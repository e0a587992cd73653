/*
 * Hosts an onboarding pager whose pages are pushed in by an observer that watches the view model's
 * screens live data. Back moves the pager one page left, and the activity is only left when the
 * pager is already on its first page. Material transitions are disabled for this screen.
 */
package com.telsanex.bliss.ui.main.onboarding

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.telsanex.elisa.R

import app.prefs.session.SessionPreferences
import app.ui.binding.ContentWrapperBinding as ActivityOnboardingBinding
import app.onboarding.OnboardingDataObserver
import app.onboarding.OnboardingViewModel
import app.ui.activity.BaseActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : BaseActivity<ViewBinding>() {

    private val viewModel: OnboardingViewModel by viewModel()
    /**
     * Koin resolves this only when value is first read.
     */
    @JvmField val preferences: Lazy<SessionPreferences> = inject()

    companion object {
        const val START_PAGE = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityOnboardingBinding.inflate(layoutInflater)
    }

    override fun getPaddingViewId(): Int {
        return R.id.container
    }

    override fun isMaterialTransitionEnabled(): Boolean {
        return false
    }

    /**
     * Example: on page 2, back shows page 1, while on page 0 it falls through to the default back
     * handling.
     */
    override fun onBackPressed() {
        if ((binding as ActivityOnboardingBinding).container.viewpagerOnboarding.currentItem == START_PAGE) {
            super.onBackPressed()
        } else {
            val pager = (binding as ActivityOnboardingBinding).container.viewpagerOnboarding
            pager.currentItem = pager.currentItem - 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the activity as owner ties updates to its lifecycle, so none arrive after
        // it is destroyed.
        viewModel.screens.observe(this, OnboardingDataObserver(this))
    }
}
