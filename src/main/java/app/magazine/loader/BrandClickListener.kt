/*
 * Opens the brand screen for the given brand on click, passing its id as the "id_brand" extra and
 * animating from the clicked view.
 */
package app.magazine.loader

import android.app.Activity
import android.content.Intent
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.db.model.Brand
import com.telsanex.bliss.ui.brand.BrandActivity
import com.telsanex.bliss.ui.magazine.MagazineActivity

class BrandClickListener(private val magazineActivity: MagazineActivity, private val brand: Brand) : View.OnClickListener {

	override fun onClick(view: View) {
		// The clicked view's context is cast to Activity, so the view must belong to an activity.
		magazineActivity.startActivityWithTransition(
				Intent(view.context, BrandActivity::class.java).putExtra("id_brand", brand.id),
				view.context as Activity,
				view
		)
	}
}
