/*
 * On click, opens MagazineActivity for the bound issue's id, with a transition from the clicked
 * view. The card root's context starts the activity and must be an Activity, while the clicked
 * view's context builds the intent.
 */
package app.library.shelf.issues

import android.app.Activity
import android.view.View
import app.bootstrap.startActivityWithTransition
import app.magazine.issue.IssueAdapter
import app.ui.binding.ExtendedCardBinding
import com.telsanex.bliss.ui.magazine.MagazineActivity

class IssueViewClickListener(private val binding: ExtendedCardBinding, private val issue: IssueAdapter.IssueData) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.root.context.startActivityWithTransition(MagazineActivity.newIntent(view.context, issue.id), binding.root.context as Activity, view)
    }
}
