/*
 * Launches the app through AppStart, with and without a link, and checks which MainActivity
 * navigation destination is current. It also checks how a magic link behaves across a recreation.
 * The server is started once for the class, and before each test the app is put in the
 * returning-user state. tab launches by link, requires MainActivity and returns the current
 * destination id.
 */
package com.telsanex.bliss.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.telsanex.bliss.ui.main.MainActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The launcher routes to MainActivity's tabs: home by default and for unknown hosts, library and profile by link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoutingTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = AppStart.server()
    }

    /** Past the first start's onboarding and consent screens (DeviceStartTest shows them). */
    @Before fun returningUser() = AppStart.returningUser()

    private fun tab(link: String?): Int {
        val activity = AppStart.launch(link) as FragmentActivity
        assertEquals("com.telsanex.bliss.ui.main.MainActivity", activity.javaClass.name)
        // The !! makes a missing destination fail the test.
        return activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id
    }

    @Test fun launcherLandsOnHomeWithTheCatalogueSections() {
        val activity = AppStart.launch(null)
        assertEquals(R.id.navigation_home, (activity as FragmentActivity).findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        val texts = AppStart.texts(activity)
        // The seed's sections and the most popular row, synced from the stand-in server
        assertTrue(texts.toString(), texts.containsAll(listOf("À la une", "Gratuits", "Les plus populaires")))
        AppStart.picture(activity, "home")
    }

    @Test fun libraryLink() = assertEquals(R.id.navigation_library, tab("elisa://library"))

    /**
     * Signed out, the profile link lands on navigation_unknown_profile.
     */
    @Test fun profileLinkSignedOut() = assertEquals(R.id.navigation_unknown_profile, tab("elisa://profile"))

    @Test fun unknownHostLandsOnHome() = assertEquals(R.id.navigation_home, tab("elisa://nowhere"))

    @Test fun aMagicLinkOpensItsScreenOnceThroughARecreation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launch intent becomes an ACTION_VIEW carrying the link. AppStart.start returns the
        // routing activity, and its next started intent is used to build MainActivity by hand.
        val routing = AppStart.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("elisa://magiclink/jeton-du-lien")))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(routing).nextStartedActivity).setup()
        AppStart.settle()
        // The first creation starts TorviToActivity for the link.
        assertEquals("com.torvito.android.ui.TorviToActivity", shadowOf(main.get()).nextStartedActivity?.component?.className)
        // After recreate nothing new is started, so the link is handled once even though the
        // activity keeps the same intent.
        main.recreate()
        AppStart.settle()
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }
}
