/*
 * Puts each non-null brand list into the grid, then hides the screen's progressB bar.
 */
package app.category

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppUtils
import app.db.model.Brand
import app.ui.binding.DetailScreenBinding
import com.telsanex.bliss.ui.category.CategoryActivity

/** Shows the category's brands as a grid of cards, each opening its brand screen. */
class CategoryBrandsObserver(
    private val recyclerView: RecyclerView,
    private val activity: CategoryActivity,
) : Observer<List<Brand>?> {

    override fun onChanged(value: List<Brand>?) {
        val brands = value ?: return
        // The adapter is made on the first list and reused afterwards, so later lists are diffed
        // into the existing grid.
        val adapter = recyclerView.adapter as? BrandGridAdapter ?: BrandGridAdapter().also { recyclerView.adapter = it }
        adapter.submitList(brands)
        AppUtils.hide((activity.binding as DetailScreenBinding).progressB)
    }
}
