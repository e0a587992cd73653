/*
 * Opens SearchActivity from a click with a shared-element scene transition.
 */
package app.ui.transition

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import com.telsanex.bliss.ui.SampleActivity
import com.telsanex.bliss.ui.main.search.SearchActivity

class SearchTransitionClickListener(private val activity: SampleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, SearchActivity::class.java)
        // The tapped view is the shared element under the name "transitionDetail", so the search
        // layout needs a view with that same transition name; view.context must be an Activity.
        val options = ActivityOptions.makeSceneTransitionAnimation(view.context as Activity, view, "transitionDetail")
        activity.startActivity(intent, options.toBundle())
    }
}
