/*
 * Shows the brand-issues section for each non-empty issue list. It also zeroes the footer's
 * margins, hands the list to the recycler view's IssueAdapter and sets the section's action button
 * listener. A null or empty list hides the section instead.
 */
package app.magazine.loader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppUtils
import app.db.model.Brand
import app.magazine.issue.IssueAdapter
import app.magazine.issue.IssueData
import app.ui.binding.DetailContentBinding
import com.telsanex.bliss.ui.magazine.MagazineActivity
import androidx.lifecycle.Observer as i0

class BrandIssuesObserver(private val magazineActivity: MagazineActivity, private val recyclerView: RecyclerView, private val brand: Brand) : i0<List<IssueData>> {

	override fun onChanged(t: List<IssueData>?) {
		magazineActivity.binding.let { binding: DetailContentBinding ->
			if (t != null && t.isNotEmpty()) {
				AppUtils.show(binding.includeIssuesBrand.root)

				(binding.footer.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
					setMargins(0, 0, 0, 0)
					// Reassigning layoutParams makes the footer apply the changed margins.
					binding.footer.root.layoutParams = this
				}

				(recyclerView.adapter as? IssueAdapter)?.submitList(t)
				binding.includeIssuesBrand.actionButton.setOnClickListener(BrandClickListener2(magazineActivity, brand))
			} else {
				AppUtils.hide(binding.includeIssuesBrand.root)
			}
		}
	}
}
