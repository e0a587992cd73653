/*
 * Shows one section's issues in a grid. The section id from the launching intent is passed to a
 * Koin-provided SectionViewModel, so it must be set before the view model is first read. The view
 * model's header and content LiveData are then observed by two observers that both get the same
 * issues RecyclerView.
 */
package com.telsanex.bliss.ui.section

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.binding.ContentPagerBinding as ActivitySectionBinding
import app.magazine.issue.IssueAltAdapter
import app.section.ui.SectionHeaderObserver
import app.section.ui.SectionListObserver
import app.section.ui.SectionViewModel
import app.ui.activity.BaseActivity
import com.telsanex.bliss.baseui.components.view.AutoAdjustGridLayoutManager
import com.telsanex.elisa.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SectionActivity : BaseActivity<ViewBinding>() {

    override fun getPaddingViewId() = R.id.container

    override fun getToolbarId() = R.id.toolbarWrapper

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var sectionId: String
    /**
     * Resolved lazily on first access, so sectionId must already be assigned; onCreate sets it
     * before the first observe call reads viewModel.
     */
    private val viewModel by viewModel<SectionViewModel> { parametersOf(sectionId) }

    override fun createBinding(): ViewBinding = ActivitySectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty string, which is still handed to the view model.
        sectionId = intent.extras?.getString("id_section") ?: ""

        val binding = binding as ActivitySectionBinding
        binding.containerSection.let { contentBinding ->

            val sectionHeaderObserver = SectionHeaderObserver(this, contentBinding.rvSectionIssues)
            viewModel.headerLiveData.observe(this, sectionHeaderObserver)

            contentBinding.rvSectionIssues.let { rv ->
                val gridLayoutManager = AutoAdjustGridLayoutManager(this, R.dimen.width_column_grid_issue)
                rv.layoutManager = gridLayoutManager
                // Fixed size tells RecyclerView that adapter changes never resize the list view
                // itself, so it can skip relayout of that view.
                rv.setHasFixedSize(true)
                rv.adapter = IssueAltAdapter()
            }

            val sectionListObserver = SectionListObserver(contentBinding.rvSectionIssues, this)
            viewModel.contentLiveData.observe(this, sectionListObserver)
        }
    }
}
