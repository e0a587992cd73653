/*
 * Supplies the app-specific pieces of the shared app module. It provides no consent callback and a
 * context callback that wipes stored subscription rights and all issues. It also builds an
 * AppConfigImpl from the app name, string resources, Coil image loading and a lazily resolved
 * OkHttpClient, and returns the analytics-tracking navigator. Dependencies come from Koin through
 * get(), so Koin must be started before configProvider is read or configure runs.
 */
package com.telsanex.elisa.components

import android.content.Context
import app.config.AppConfig
import app.config.AppConfigImpl
import app.config.AppModule
import app.navigation.AccountNavigator
import app.navigation.BooleanCallback
import app.navigation.ContextCallback
import app.billing.BillingRightsBase
import app.issue.IssueHelper
import com.telsanex.elisa.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import okhttp3.OkHttpClient

class AppPMCConfig : AppModule, KoinComponent {
    /**
     * Resolved from Koin on first access and then reused.
     */
    val configProvider: OkHttpClient by lazy { get() }

    override fun createConsentCallback(context: Context): BooleanCallback? {
        // Returning null means no consent callback is registered.
        return null
    }

    override fun createContextCallback(context: Context): ContextCallback {
        return object : ContextCallback {
            override fun configure(context: Context) {
                val rightsBase = get<BillingRightsBase>()
                // Removes two keys from one preference store and the rights signature from
                // another, then deletes every issue-rights row before clearing the issues
                // themselves.
                rightsBase.preferences.preferences.edit().remove("key_pref_subscription").remove("PMCFreeAvailable").apply()
                rightsBase.preferences.sharedPreferences.edit().remove("key_pref_rights_signature").apply()
                rightsBase.repository.database.issueRightsQueries.deleteAll()

                get<IssueHelper>().clearAllIssues()
            }
        }
    }

    override fun createConfig(context: Context): AppConfig {
        // sdkConfig is passed as a lazy, so the OkHttpClient is only fetched from Koin when the
        // config first reads it.
        return AppConfigImpl(
            /* name = */ "eLisa",
            /* notificationChannelId = */ context.getString(R.string.notification_channel_id),
            /* notificationChannelTitle = */ context.getString(R.string.notification_channel_title),
            /* storeEditorialEmail = */ context.getString(R.string.store_editorial_email),
            /* storePrivate = */ context.getString(R.string.store_revision_private),
            /* storePublic = */ context.getString(R.string.store_revision_public),
            /* imageLoader = */ CoilImageLoader(),
            /* sdkConfig = */ lazy { configProvider },
            /* useIssueId = */ false,
            /* battleAxeNative = */ true,
            /* downloadResources = */ true,
            /* isEsi = */ false
        )
    }

    override fun createNavigator(context: Context): AccountNavigator {
        // Each call returns a new tracker instance.
        return AccountAnalyticsTracker()
    }

    override fun initialize(context: Context) {
        // does nothing
    }
}
