/*
 * Opens CategoryActivity for the bound category's id, passing the clicked view itself to
 * startActivityWithTransition; the view's context must be an Activity for the cast.
 */
package app.home.items

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.db.model.CategoryItem
import com.telsanex.bliss.ui.category.CategoryActivity

class CategoryClickListener(val item: CategoryItem) : View.OnClickListener {
    override fun onClick(v: View) {
        startActivityWithTransition(v.context, CategoryActivity.createIntent(v.context, item.id), v.context as Activity, v)
    }
}
