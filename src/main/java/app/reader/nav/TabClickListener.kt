/*
 * Moves the reader activity's main pager, with animation, to the page index stored in the clicked
 * view's tag. Clicks from outside a BaseReaderActivity do nothing.
 */
package app.reader.nav

import android.view.View
import app.reader.BaseReaderActivity
import app.ui.binding.MainPagerBinding

object TabClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        (view.context as? BaseReaderActivity)?.also { activity ->
            val index = view.tag as Int
            val b = activity.binding as MainPagerBinding
            val pager = b.viewPager
            pager.setCurrentItem(index, true)
        }
    }
}
