package app.di4

import app.analytics.provider.AnalyticsProvider
import tv.zenbetix.witness.analytics.firebase.FirebaseImpl
import tv.zenbetix.witness.analytics.gan.GANImpl
import tv.zenbetix.witness.analytics.log.LogImpl

/** Builds the Google Analytics provider for Witness. */
object GanAnalyticsFactory : () -> AnalyticsProvider {
    override fun invoke(): AnalyticsProvider = GANImpl()
}

/** Builds the Firebase Analytics provider for Witness. */
object FirebaseAnalyticsFactory : () -> AnalyticsProvider {
    override fun invoke(): AnalyticsProvider = FirebaseImpl()
}

/** Builds the default (logcat) provider for Witness. */
object DefaultFactory : () -> AnalyticsProvider {
    override fun invoke(): AnalyticsProvider = LogImpl()
}
