/*
 * Opens AllActivity from a section header's more button; the holder must be a
 * HomeSectionHeaderViewHolder and the view's context an Activity, or the casts throw.
 */
package app.home.items

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.all.AllActivity

class AllActivityClickListener(val holder: HomeSectionAdapter.HomeViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        startActivityWithTransition(v.context, AllActivity.newIntent(v.context), v.context as Activity, (holder as HomeSectionAdapter.HomeSectionHeaderViewHolder).binding.root)
    }
}
