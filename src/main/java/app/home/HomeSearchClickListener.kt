/*
 * Opens the search screen when a home view is clicked. `activity` here is the fragment's activity,
 * while the view's context is passed both as the context and, cast, as the Activity, together with
 * the clicked view.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.view.View
import app.bootstrap.startActivityWithTransition
import com.telsanex.bliss.ui.main.home.HomeFragment
import com.telsanex.bliss.ui.main.search.SearchActivity

class HomeSearchClickListener(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.apply {
      view.context.apply {
        startActivityWithTransition(
          this,
          Intent(activity, SearchActivity::class.java),
          view.context as Activity,
          view
        )
      }
    }
  }
}
