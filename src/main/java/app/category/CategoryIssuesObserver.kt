package app.category

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppUtils
import app.magazine.issue.IssueAdapter
import app.ui.binding.DetailScreenBinding
import com.telsanex.bliss.ui.category.CategoryActivity

/** Hands the category's latest issues to the issue row and swaps its progress bar for the row. */
class CategoryIssuesObserver(
    private val recyclerView: RecyclerView,
    private val activity: CategoryActivity,
) : Observer<List<IssueAdapter.IssueData>?> {

    override fun onChanged(value: List<IssueAdapter.IssueData>?) {
        val issues = value ?: return
        (recyclerView.adapter as? IssueAdapter)?.submitList(issues)
        val binding = activity.binding as DetailScreenBinding
        AppUtils.hide(binding.progressA)
        if (issues.isEmpty()) AppUtils.hide(binding.rvCategoryIssues.root) else AppUtils.show(binding.rvCategoryIssues.root)
    }
}
