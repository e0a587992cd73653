package app.newsletters.navigation

import androidx.fragment.app.FragmentActivity
import app.pmc.TorviToImpl

/** The newsletters screen in the given container, with no sign-up service nor welcome texts. */
fun TorviToImpl.showNewsletters(activity: FragmentActivity, container: Int?) =
    showNewsletters(activity, container, null, null, null)
