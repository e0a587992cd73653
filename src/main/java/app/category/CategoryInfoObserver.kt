package app.category

import androidx.lifecycle.Observer
import app.db.model.CategoryItem
import app.ui.binding.DetailScreenBinding
import com.telsanex.bliss.ui.category.CategoryActivity

/** Puts the category's title and subtitle in the toolbar, its description under it, and its colour on the header. */
class CategoryInfoObserver(private val activity: CategoryActivity) : Observer<CategoryItem?> {

    override fun onChanged(value: CategoryItem?) {
        val category = value ?: return
        val binding = activity.binding as DetailScreenBinding
        // On the toolbar itself, as the section screen does: BaseActivity turns the action bar's title off.
        binding.emptyState.toolbar.title = category.title
        binding.emptyState.toolbar.subtitle = category.subtitle
        binding.title.text = category.description
        category.colorHex?.let {
            activity.applyHeaderColor(it, binding.header.decorationsBackground, binding.rvCategoryIssues.recyclerView)
        }
    }
}
