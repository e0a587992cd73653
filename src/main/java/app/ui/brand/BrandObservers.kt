package app.ui.brand

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.contact.AppUtils
import app.db.model.Brand
import coil.load
import com.telsanex.bliss.ui.brand.BrandActivity
import com.telsanex.elisa.R

/** The brand's name (toolbar and header), logo and description. */
class BrandInfoObserver(private val activity: BrandActivity) : Observer<Brand?> {
    override fun onChanged(value: Brand?) {
        val brand = value ?: return
        // On the toolbar itself, as the category screen does: BaseActivity turns the action bar's title off.
        activity.findViewById<Toolbar>(R.id.toolbarWrapper)?.title = brand.name
        activity.binding.name.text = brand.name
        activity.binding.description.text = brand.description
        activity.binding.logo.load(brand.image)
    }
}

/** The brand's titles, each with its latest issues. */
class BrandIssuesObserver(private val recyclerView: RecyclerView, private val activity: BrandActivity) :
    Observer<List<TitleListAdapter.TitleDataObject>?> {
    override fun onChanged(value: List<TitleListAdapter.TitleDataObject>?) {
        val titles = value ?: return
        (recyclerView.adapter as? TitleListAdapter)?.submitList(titles)
        if (titles.isNotEmpty()) AppUtils.hide(activity.binding.progress)
    }
}

/** How many issues of the brand the database holds. */
class BrandIssueCountObserver(private val activity: BrandActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.binding.issueCount.text = activity.getString(R.string.brand_issue_count, value ?: 0)
    }
}

/** Hides the progress bar once the brand's fetch has ended. */
class BrandCategoriesProgressObserver(private val activity: BrandActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) AppUtils.hide(activity.binding.progress)
    }
}

/** How many titles the brand has. */
class BrandCountObserver(private val activity: BrandActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.binding.titleCount.text = activity.getString(R.string.brand_title_count, value ?: 0)
    }
}
