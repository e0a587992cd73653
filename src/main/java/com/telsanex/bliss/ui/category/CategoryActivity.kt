/*
 * Shows a single category's detail screen. It reads the category id from the launching intent and
 * gets a view model keyed by that id. It then attaches observers to three of the view model's live
 * data streams: the title, the issues and the brands. Issues appear in a horizontal list whose
 * action button opens AllActivity for the category, and brands appear in a grid. The id must be
 * assigned before the view model is first accessed, because the delegate passes it in as a
 * parameter.
 */
package com.telsanex.bliss.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.elisa.R

import app.bootstrap.applyCardOutline
import app.category.CategoryBrandsObserver
import app.category.CategoryInfoObserver
import app.category.CategoryIssuesObserver
import app.category.CategoryViewModel
import app.contact.AppUtils
import app.magazine.issue.IssueAdapter
import app.ui.activity.BaseActivity
import app.ui.binding.DetailScreenBinding
import com.telsanex.bliss.ui.all.AllActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CategoryActivity : BaseActivity<ViewBinding>() {

    /**
     * Must be assigned in onCreate before viewModel is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryId: String
    /**
     * The Koin delegate is lazy, so the parametersOf lambda runs on first access and captures
     * whatever categoryId holds at that moment.
     */
    private val viewModel: CategoryViewModel by viewModel { parametersOf(categoryId) }
    public override fun getPaddingViewId(): Int = R.id.container
    public override fun getToolbarId() = R.id.toolbarWrapper
    private var title: String? = null
    private var isLoaded = false

    override fun createBinding(): ViewBinding {
        return DetailScreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or bundle yields an empty id instead of a crash, and the view model is
        // still created with that empty id.
        categoryId = intent.extras?.getString(ARG_CATEGORY_ID) ?: ""

        (binding as DetailScreenBinding).nsvCategory.applyCardOutline()

        // This is the first access of viewModel, so it depends on categoryId having been set on
        // the line above.
        viewModel.titleLiveData.observe(this, CategoryInfoObserver(this))

        (binding as DetailScreenBinding).rvCategoryIssues.recyclerBase.also { issuesRecyclerView ->

            val horizontalLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            issuesRecyclerView.layoutManager = horizontalLayoutManager
            issuesRecyclerView.adapter = IssueAdapter()
        }

        // The observer gets the same recycler view that was just given a horizontal layout manager
        // and an IssueAdapter.
        viewModel.issuesLiveData.observe(
            this@CategoryActivity,
            CategoryIssuesObserver(
                (binding as DetailScreenBinding).rvCategoryIssues.recyclerBase,
                this@CategoryActivity
            )
        )

        (binding as DetailScreenBinding).rvCategoryBrands.recyclerBase.also { brandsRecyclerView ->

            val autoLayoutManager = AutoAdjustGridLayoutManager(
                this@CategoryActivity,
                R.dimen.width_column_grid_issue
            )
            // The grid layout manager receives the column-width dimension resource rather than a
            // fixed column count.
            brandsRecyclerView.layoutManager = autoLayoutManager
        }

        viewModel.brandsLiveData.observe(
            this@CategoryActivity,
            CategoryBrandsObserver(
                (binding as DetailScreenBinding).rvCategoryBrands.recyclerBase,
                this@CategoryActivity
            )
        )

        (binding as DetailScreenBinding).rvCategoryIssues.root.background = null
        (binding as DetailScreenBinding).rvCategoryIssues.tvTitle.setText(
            resources.getString(
                R.string.title_issues_in_category
            )
        )
        // Only the issues section hides its subtitle.
        AppUtils.hide((binding as DetailScreenBinding).rvCategoryIssues.tvSubtitle)
        // "More" opens the category's issues by year.
        (binding as DetailScreenBinding).rvCategoryIssues.actionButton.setOnClickListener {
            // The title is null if titleLiveData has not emitted yet, and it is passed on
            // unchanged.
            startActivity(AllActivity.newIntent(this, categoryId, viewModel.titleLiveData.value?.title, "category"))
        }
        (binding as DetailScreenBinding).rvCategoryBrands.tvTitle.setText(
            resources.getString(R.string.title_brands_in_category)
        )
        (binding as DetailScreenBinding).rvCategoryBrands.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorBackgroundSecondary
            )
        )
    }

    // Navigating back closes the screen.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning true reports the up navigation as handled after the activity finishes.
        return true
    }

    companion object {
        /**
         * This is the extra key written by createIntent and read back in onCreate.
         */
        private const val ARG_CATEGORY_ID = "id_category"
        const val INITIAL_VALUE = 0

        /**
         * Builds an intent that carries the id under the key onCreate expects.
         */
        fun createIntent(context: Context, categoryId: String): Intent {
            return Intent(context, CategoryActivity::class.java).putExtra(ARG_CATEGORY_ID, categoryId)
        }
    }
}
