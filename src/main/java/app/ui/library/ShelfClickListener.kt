/*
 * Handles taps on a library summary tile. The tile's title resource picks a shelf type and an
 * empty-shelf message. A positive count opens ShelfActivity with that type under the
 * "library_shelf" extra; otherwise the message is shown in a snackbar. Any other title does
 * nothing.
 */
package app.ui.library

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.binding.ItemSummaryBinding
import app.ui.activity.BaseActivity
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.main.library.shelves.ShelfActivity
import com.telsanex.elisa.R

class ShelfClickListener(private val holder: ActionItem, private val binding: ItemSummaryBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        // shelf type passed to ShelfActivity and the message shown when that shelf is empty
        val type: Int?
        val navigationId: Int?
        when (holder.titleResId) {
            // The downloads tile maps to shelf type 1.
            R.string.download_title -> {
                type = 1
                navigationId = R.string.message_empty_download
            }
            // The favorites tile maps to shelf type 0.
            R.string.favorite_title -> {
                type = 0
                navigationId = R.string.message_empty_favorite
            }
            else -> {
                type = null
                navigationId = null
            }
        }

        if (type != null) {
            // A count of zero or below takes the snackbar branch instead of opening an empty
            // shelf.
            if (holder.count > 0) {
                val intent = Intent(binding.root.context, ShelfActivity::class.java)
                    .putExtra("library_shelf", type)
                // Expects binding.root's context to be an Activity, since it is cast to one for
                // the transition.
                startActivityWithTransition(binding.root.context, intent, binding.root.context as Activity, binding.root)
            } else if (navigationId != null) {
                (binding.root.context as? BaseActivity<*>)?.apply {
                    this.makeSnackbar(navigationId, R.id.nav_view).show()
                }
            }
        }
    }
}
