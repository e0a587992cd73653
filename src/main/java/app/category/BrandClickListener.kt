/*
 * Opens the brand screen for one brand when a view is tapped, animating from the tapped view.
 */
package app.category

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.db.model.Brand
import com.telsanex.bliss.ui.brand.BrandActivity

class BrandClickListener(private val brand: Brand) : View.OnClickListener {

    override fun onClick(view: View) {

        val intent = BrandActivity.createIntent(view.context, brand.id)
        // The cast requires the view's context to be an Activity, or it throws ClassCastException.
        startActivityWithTransition(view.context, intent, view.context as Activity, view)
    }
}
