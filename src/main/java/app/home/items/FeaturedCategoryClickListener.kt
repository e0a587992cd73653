/*
 * Opens CategoryActivity from the more button of a featured-categories home row, using that row's
 * catId.
 */
package app.home.items

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.category.CategoryActivity

class FeaturedCategoryClickListener(val item: HomeSectionAdapter.HomeDataObject) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null catId is sent as an empty string instead of skipping the launch.
        startActivityWithTransition(v.context, CategoryActivity.createIntent(v.context, item.catId ?: ""), v.context as Activity, v)
    }
}
