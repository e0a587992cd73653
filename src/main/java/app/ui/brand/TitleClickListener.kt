/*
 * Opens AllActivity for one title when its row is clicked, passing the title id, the name and the
 * "brand" tag, with a transition on the row's root view.
 */
package app.ui.brand

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.all.AllActivity

class TitleClickListener(private val item: TitleListAdapter.TitleDataObject,private val holder: TitleListAdapter.TitleViewHolder) : View.OnClickListener {

    /**
     * The view's context must be an Activity, or the cast throws.
     */
    override fun onClick(v: View) {
        startActivityWithTransition(
            v.context,
            AllActivity.newIntent(v.context, item.id, item.name, "brand"),
            v.context as Activity,
            holder.binding.root
        )
    }
}
