/*
 * Opens the clicked issue in MagazineActivity by its id, with a transition from the clicked view.
 * The view's context must be an Activity, or the cast throws.
 */
package app.library.shelf.issues

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.magazine.issue.IssueAdapter
import com.telsanex.bliss.ui.magazine.MagazineActivity

class IssueOpenListener(private val issue: IssueAdapter.IssueData) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivityWithTransition(MagazineActivity.newIntent(view.context, issue.id), view.context as Activity, view)
    }
}
