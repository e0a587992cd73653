package app.account.prisma

import app.billing.BillingRightsBase
import app.config.AppConfig
import app.di.AppSettings
import app.di.ContactNavigator
import app.di.IntentFactory
import app.di.SectionNavigator
import app.di4.SignUpService
import app.issue.RemoteConfigHelper
import app.pmc.TorviToImpl
import app.ui.base2.ScreenTracker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tv.zenbetix.adsmanager.cmp.ConsentHelper

/**
 * The app's own Koin modules, loaded last by BaseApplication. coreModule: the consent config and
 * the CMP check, the user's rights (BillingRightsBase), the remote config, the app's config (the account
 * library's, read by the home feed), the per-activity start
 * hook, the push opt-in, the screen tracker and the account component. contactModule: the
 * contact form's intent.
 */
object KoinModules {
    @JvmField
    val coreModule = module {
        single(definition = ConsentConfigDefinition.INSTANCE)
        single<SectionNavigator> { ConsentHelper(get()) }
        single<BillingRightsBase> { ConnectAccountProvider(androidContext()) }
        single<RemoteConfigHelper> { RemoteConfigStore() }
        single<AppConfig> { TorviToImpl.getInstance(androidContext()).config }
        single<AppSettings> { StartupInitializer() }
        single<ContactNavigator> { PushPreferenceStore() }
        single<ScreenTracker> { AnalyticsTracker() }
        factory<SignUpService>(definition = BatchDefinition.INSTANCE)
    }

    @JvmField
    val contactModule = module {
        single<IntentFactory> { ContactIntentFactory() }
    }
}
