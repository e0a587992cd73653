/*
 * Wraps account navigation so that every start of account creation or login is reported first. An
 * event labelled with the login method goes to Witness, and a fixed token goes to AppUtils. Only
 * then does the inherited navigation run.
 */
package com.telsanex.elisa.components

import android.app.Activity
import app.navigation.AccountNavigatorImpl
import com.torvito.android.api.LoginType
import app.contact.AppUtils
import app.analytics.Witness

class AccountAnalyticsTracker : AccountNavigatorImpl() {

    override fun openAuthentication(activity: Activity, type: LoginType) {
        when (type) {
            LoginType.FACEBOOK -> Witness.trackEvent("account", "create", "facebook", "1")
            LoginType.GOOGLE -> Witness.trackEvent("account", "create", "google", "1")
            else -> Witness.trackEvent("account", "create", "email", "1")
        }

        AppUtils.trackEvent("or6hvn")
        // Tracking happens before super, so the events are sent even if the navigation itself
        // fails.
        super.openAuthentication(activity, type)
    }
    override fun openLoginWithType(activity: Activity, type: LoginType) {
        when (type) {
            LoginType.FACEBOOK -> Witness.trackEvent("account", "login", "facebook", "1")
            LoginType.GOOGLE -> Witness.trackEvent("account", "login", "google", "1")
            LoginType.MAGIC_LINK -> Witness.trackEvent("account", "login", "magic-link", "1")
            else -> Witness.trackEvent("account", "login", "email", "1")
        }
        // The login path sends a different fixed token than the create path.
        AppUtils.trackEvent("j5gvgi")
        super.openLoginWithType(activity, type)
    }
}
