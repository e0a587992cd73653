/*
 * Logs a home-ad analytics event when the ad's button is clicked, resolving the tracker through
 * the adapter's Koin scope on each click.
 */
package app.home.items

import android.view.View
import app.issue.AnalyticsTracker
import app.ui.binding.ItemHomeAdBinding
import com.telsanex.bliss.ui.main.MainActivity
import com.telsanex.elisa.R
import org.koin.core.component.inject

class AdClickListener(val adapter: HomeSectionAdapter, val binding: ItemHomeAdBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        val analyticsTracker: AnalyticsTracker by adapter.inject()
        // Clicks whose view context is not a MainActivity are dropped without logging.
        if (v.context is MainActivity) {
            analyticsTracker.logEvent(v.context as MainActivity, binding.root.resources.getString(R.string.analytics_key_action_home_ad))
        }
    }
}
