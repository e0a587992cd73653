/*
 * Shows one section per title, with the title name, a fixed recent-issues label, a button that
 * opens that title's full list, and a horizontal row of its issues. Rows are TitleDataObject
 * values submitted as whole lists, and DiffUtil compares them to find changed sections.
 */
package app.ui.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SectionIssuesBinding
import com.telsanex.bliss.R
import app.magazine.issue.IssueAdapter as IssuesAdapter

class TitleListAdapter : ListAdapter<TitleListAdapter.TitleDataObject, TitleListAdapter.TitleViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TitleDataObject>() {
            // Two rows count as the same item only when id, name and issue list all match, so a
            // title whose issues change is treated as a different item.
            override fun areItemsTheSame(oldItem: TitleDataObject, newItem: TitleDataObject): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.issues == newItem.issues
            }

            override fun areContentsTheSame(oldItem: TitleDataObject, newItem: TitleDataObject): Boolean {
                // Data class equality compares all three fields, including the issue list element
                // by element.
                return oldItem == newItem
            }
        }
    }

    inner class TitleViewHolder(val binding: SectionIssuesBinding) : RecyclerView.ViewHolder(binding.root)

    data class TitleDataObject(
        val id: String?,
        val name: String?,
        val issues: List<IssuesAdapter.IssueData>
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(SectionIssuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        getItem(position).let { item ->
            with(holder.binding) {
                subtitleText.text = item.name
                titleText.text = root.resources.getString(R.string.your_recent_issues)
                actionButton.setOnClickListener(TitleClickListener(item, holder))
                // Each bind sets a new layout manager and a new IssuesAdapter, so a recycled
                // holder never keeps the previous title's issues.
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = IssuesAdapter()
                    (adapter as IssuesAdapter).submitList(item.issues)
                }
            }
        }
    }
}
