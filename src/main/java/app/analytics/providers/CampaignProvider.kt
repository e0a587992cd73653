package app.analytics.providers

import android.content.Context

/** A provider that reads the install campaign from the context it is bound to. */
interface CampaignProvider {
    fun bindContext(context: Context)
    fun referrer(): String?
}
