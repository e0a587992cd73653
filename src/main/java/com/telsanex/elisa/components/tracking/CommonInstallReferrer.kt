/*
 * Receives install-referrer broadcasts and passes the same context and intent to the Google
 * Analytics campaign receiver and the Adjust referrer receiver. Consent is checked on each
 * broadcast, and when it does not allow forwarding, the broadcast is dropped without any other
 * action.
 */
package com.telsanex.elisa.components.tracking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.adjust.sdk.AdjustReferrerReceiver
import app.cmp.consent.ConsentConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CommonInstallReferrer : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        val consentConfig = get<ConsentConfig>()
        // A new consent request is built for every broadcast, so the latest status applies.
        val consentStatus = consentConfig.createRequest().consentStatus()
        // the referrer is only passed on to the trackers for consent status 2
        if (consentStatus == 2) {
            // Each tracker receiver is created fresh and called directly rather than being
            // registered with the system.
            CampaignTrackingReceiver().onReceive(context, intent)
            AdjustReferrerReceiver().onReceive(context, intent)
        }
    }
}
