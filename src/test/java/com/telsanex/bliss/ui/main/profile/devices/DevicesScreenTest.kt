/*
 * Checks that the devices screen lists one device for rights built from a live access token, and
 * marks that device as the current one. The test starts StandInServer and signs in over GraphQL
 * with OkHttp to get a JWT. It then replaces the Koin BillingRightsBase binding with TestRights
 * made from that token, before DevicesActivity is built, so the activity reads these rights.
 * Finally it pumps the main looper until the list fills and lays the list out by hand so that row
 * views exist.
 */
package com.telsanex.bliss.ui.main.profile.devices

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRightsBase
import app.billing.TestRights
import app.ui.binding.ListScreenBinding
import com.telsanex.bliss.network.model.body.APIPMCData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The devices screen lists the signed-in user's devices from the stand-in server, the current one marked. */
@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    /** Signs claire in on the identity API and returns her access token. */
    private fun claireToken(): String {
        // A GraphQL login operation; each ${'$'} puts a literal dollar sign into the Kotlin
        // string, since a bare $email there would be read as a template.
        val body = """{"operationName":"login","query":"query login(${'$'}email: String!, ${'$'}password:String!) { response:login(email: ${'$'}email, password: ${'$'}password){ jwt } }","variables":{"email":"claire@mail.example","password":"Potiron-2026"}}"""
        val request = Request.Builder().url("https://pmc.shop.example/graphql").header("x-api-key", "elisa-android-key")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Runs synchronously on the test thread; a missing body throws through !!.
        val answer = OkHttpClient().newCall(request).execute().body!!.string()
        // Takes the first jwt string value from the raw response text with a regex rather than a
        // JSON parser; no match throws through !!.
        return Regex("\"jwt\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    @Test
    fun theUsersDevicesAreListed() {
        StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The device name passed here is the one the first row must show below.
        val rights = TestRights(app, APIPMCData("device-tablet", "Tablette du salon", claireToken()))
        // override = true replaces the app's existing BillingRightsBase single, so the activity
        // built next gets these rights.
        loadKoinModules(module(override = true) { single<BillingRightsBase> { rights } })

        val activity = Robolectric.buildActivity(DevicesActivity::class.java).setup().get()
        val binding = activity.binding as ListScreenBinding
        val end = System.currentTimeMillis() + 15_000
        // Waits at most 15 seconds; on timeout the loop just ends and the assertions below report
        // the failure.
        while (binding.list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Robolectric lays out nothing by itself, so measuring and laying out at 1080x1920 is what
        // creates the rows read below.
        binding.list.measure(0, 0)
        binding.list.layout(0, 0, 1080, 1920)

        assertEquals("Connected devices: 1", binding.label.text.toString())
        val row = binding.list.getChildAt(0)!!
        assertEquals("Tablette du salon", row.findViewById<android.widget.TextView>(com.telsanex.elisa.R.id.tv_device_name)!!.text.toString())
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(com.telsanex.elisa.R.id.chip_device_current)!!.visibility)
    }
}
