package com.telsanex.elisa.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.Witness
import app.billing.BillingRightsBase
import app.billing.refreshRightsAction
import app.sdk.analytics.provider.Tracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import com.adjust.sdk.SharedPreferencesManager
import com.batch.android.Batch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass

/**
 * The Application as the manifest starts it (BaseApplication.onCreate): its Koin modules, and the
 * starts that only an accepted consent (state 3) allows: Adjust and the Batch push.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The config Adjust was started with, caught by a stand-in activity handler (no network). */
    private var adjustStartedWith: AdjustConfig? = null

    @Before
    fun catchAdjustStart() {
        Adjust.getDefaultInstance().teardown()
        Batch.Push.getChannelsManager().channelIdInterceptor = null
        val handler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, method, args ->
            if (method.name == "init") adjustStartedWith = args[0] as AdjustConfig
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as IActivityHandler
        AdjustFactory.setActivityHandler(handler)
    }

    @After
    fun tearDown() {
        Adjust.getDefaultInstance().teardown()
        AdjustFactory.teardown(app)
    }

    /** Answers a first start's consent screen as a user would, then starts the Application again. */
    private fun restartAfterConsent(answer: String) {
        AppStart.click(AppStart.launch("elisa://home"), answer)
        stopKoin()
        app.onCreate()
        // The push start hops to the IO dispatcher before it configures Batch.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Batch.Push.getChannelsManager().channelIdInterceptor != null) return
            Thread.sleep(100)
        }
    }

    @Test
    @Suppress("EXPERIMENTAL_API_USAGE_ERROR", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")
    fun startsAndEveryDefinitionResolves() {
        val koin = GlobalContext.get()
        val definitions = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
        assertTrue(definitions.size > 20)
        for (definition in definitions) {
            val type = definition.primaryType as KClass<Any>
            val parameters = if (type.simpleName == "ShelfIssuesViewModel") parametersOf(0) else parametersOf("1", "1", "1")
            assertNotNull(type.qualifiedName, koin.get(type, definition.qualifier) { parameters })
        }
    }

    @Test
    fun acceptedConsentStartsAdjustAndPush() {
        restartAfterConsent("Accept all")
        assertNotNull(adjustStartedWith)
        assertNotNull(Batch.Push.getChannelsManager().channelIdInterceptor)
    }

    @Test
    fun aRightsRefreshWithNoReceiptsStoresNoRights() {
        val rights = GlobalContext.get().get<BillingRightsBase>()
        runBlocking { rights.refreshRightsAction(emptyList(), false) }
        // The stand-in server answered and the answer was handled (the check is stamped after it).
        assertTrue(rights.preferences.preferences.contains("key_rights_last_check"))
        assertEquals(0L, rights.repository.database.issueRightsQueries.selectCount().executeAsOne())
    }

    /** The store's install referrer, before any consent: both receivers of the manifest keep it, for the analytics hits and for Adjust. */
    @Test
    fun theInstallReferrerIsKeptForTheTrackers() {
        val referrer = "utm_source=newsletter&utm_campaign=spring"
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer))
        shadowOf(Looper.getMainLooper()).idle()
        val tracker = Witness.providersSubject.value!!.filterIsInstance<Tracker>().first()
        assertEquals("spring", tracker.readReferrer(app)?.let { Uri.parse(it).getQueryParameter("utm_campaign") })
        assertEquals(referrer, SharedPreferencesManager(app).rawReferrerArray.optJSONArray(0)?.getString(0))
    }

    @Test
    fun refusedConsentStartsNeither() {
        restartAfterConsent("Refuse all")
        assertNull(adjustStartedWith)
        assertNull(Batch.Push.getChannelsManager().channelIdInterceptor)
    }
}
