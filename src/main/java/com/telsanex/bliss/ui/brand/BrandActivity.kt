/*
 * Shows one brand's details. It reads a brand id from the launching intent, creates a view model
 * keyed by that id, and attaches one observer per view model stream. Each observer is given this
 * activity, or the title list, so it can update the screen. The id has to be read in onCreate
 * before the first view model access, because the lazily created view model captures it at that
 * moment.
 */
package com.telsanex.bliss.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.applyCardOutline
import app.ui.brand.BrandCategoriesProgressObserver
import app.ui.brand.BrandCountObserver
import app.ui.brand.BrandInfoObserver
import app.ui.brand.BrandIssueCountObserver
import app.ui.brand.BrandIssuesObserver
import app.ui.brand.BrandViewModel
import app.ui.brand.TitleListAdapter
import app.ui.activity.BaseActivity
import app.ui.binding.ActivityBrandBinding
import com.telsanex.elisa.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandActivity: BaseActivity<ActivityBrandBinding>() {
    /**
     * Created on first access at the brandFlow observe call in onCreate, after brandId has been
     * assigned there.
     */
    private val viewModel: BrandViewModel by viewModel { parametersOf(brandId) }
    private lateinit var brandId: String
    private var brandName: String? = null
    private var resultsLoaded: Boolean = false
    override fun getPaddingViewId() = R.id.container
    override fun getToolbarId(): Int = R.id.toolbarWrapper

    companion object {
        private const val defaultIntValue = 0

        @JvmStatic
        fun createIntent(context: Context, brandId: String): Intent {
            // TODO later pass all objet brand instead of simple id
            return Intent(context, BrandActivity::class.java).apply {
                // This key must match the one read in onCreate, or the activity gets an empty id.
                putExtra("id_brand", brandId)
            }
        }
    }

    override fun createBinding() = ActivityBrandBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields an empty string rather than null, so the lateinit field is always
        // initialized.
        brandId = intent.extras?.getString("id_brand").orEmpty()
        with(binding.nsvBrand) {
            applyCardOutline()
        }

        viewModel.brandFlow.observe(this@BrandActivity, BrandInfoObserver(this@BrandActivity))

        with(binding.lastTitles) {
            layoutManager = LinearLayoutManager(this@BrandActivity, LinearLayoutManager.VERTICAL, false)
            adapter = TitleListAdapter()
            setBackgroundColor(
                    ContextCompat.getColor(this@BrandActivity, R.color.colorBackgroundSecondary))
        }

        viewModel.brandCategoriesFlow.observe(this@BrandActivity, BrandIssuesObserver(
                binding.lastTitles, this@BrandActivity))

        viewModel.brandLatestFlow.observe(this@BrandActivity, BrandIssueCountObserver(this@BrandActivity))

        viewModel.brandLiveData.observe(this@BrandActivity, BrandCategoriesProgressObserver(this@BrandActivity))

        viewModel.brandIssuesFlow.observe(this@BrandActivity, BrandCountObserver(this@BrandActivity))

    }

    /**
     * Finishing pops this activity off the back stack instead of navigating to a declared parent
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
