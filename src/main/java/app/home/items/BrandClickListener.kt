/*
 * Opens BrandActivity for one brand's id when its tile is clicked, handing
 * startActivityWithTransition the holder's root view; the clicked view's context must be an
 * Activity.
 */
package app.home.items

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.db.model.Brand
import com.telsanex.bliss.ui.brand.BrandActivity

class BrandClickListener(val brand: Brand, val holder: BrandListAdapter.BrandViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        startActivityWithTransition(v.context, BrandActivity.createIntent(v.context, brand.id), v.context as Activity, holder.binding.root)
    }
}
