/*
 * Opens the magazine screen for one issue when its row is tapped, animating from the row holder's
 * root view.
 */
package app.magazine.issue

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.magazine.MagazineActivity

class IssueClickListener(
    private val view: View,
    private val issue : IssueAdapter.IssueData,
    private val holder : IssueAdapter.IssueViewHolder
) : View.OnClickListener{
    override fun onClick(view: View) {
        // The context comes from the stored row view, but the cast requires the clicked view's
        // context to be an Activity.
        startActivityWithTransition(
            this.view.context,
            MagazineActivity.newIntent(this.view.context, issue.id),
            view.context as Activity,
            holder.binding.root
        )
    }
}
