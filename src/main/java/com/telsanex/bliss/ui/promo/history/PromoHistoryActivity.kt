/*
 * Shows the promo history screen. On creation it sets the secondary toolbar title, then gives the
 * view model's promo history to an observer built on this activity. It also attaches one shared
 * click listener to the promo buttons of both the loaded and the empty sections. The binding,
 * padding view and toolbar ids reach the base activity through overrides.
 */
package com.telsanex.bliss.ui.promo.history

import android.os.Bundle

import com.telsanex.elisa.R

import app.ui.activity.BaseActivity
import app.ui.binding.DualSectionBinding as ActivityPromoHistoryBinding
import app.promo.history.PromoHistoryClickListener
import app.promo.history.PromoHistoryObserver
import app.promo.history.PromoHistoryViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoHistoryActivity : BaseActivity<ActivityPromoHistoryBinding>() {
    /**
     * Koin's viewModel delegate resolves this lazily, scoping the view model to this activity so
     * it outlives configuration changes.
     */
    private val viewModel: PromoHistoryViewModel by viewModel()

    override fun createBinding() = ActivityPromoHistoryBinding.inflate(layoutInflater)

    override fun getPaddingViewId() = R.id.container

    override fun getToolbarId() = R.id.toolbarWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarWrapper.secondaryToolbar.setTitle(getString(R.string.promo__tab_history))
        configureViews()
    }

    private fun configureViews() {
        // This activity is the lifecycle owner, so delivery to the observer follows the activity's
        // lifecycle.
        viewModel.promoHistory.observe(this, PromoHistoryObserver(this))
        // One listener instance serves both promo buttons, so they behave alike whichever section
        // is shown.
        val clickListener = PromoHistoryClickListener(this)
        binding.loadedWrapper.btnPromo.setOnClickListener(clickListener)
        binding.emptyWrapper.btnPromo.setOnClickListener(clickListener)
    }

    companion object
}
