/*
 * Runs the consent flow: ConsentConfig.showConsent starts ConsentActivity, and a button in the
 * container's first child is clicked. The stored choice is then read back through
 * createRequest().consentStatus(): 2 before any choice, 3 after accepting and 4 after refusing.
 */
package app.cmp.consent

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.zenbetix.adsmanager.cmp.ConsentActivity

/** The consent screen stores the user's choice, and the start reads it as consent state 3 or 4. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same config object both starts the screen and reads back the state.
     */
    private val config = ConsentConfig(app, 384, "property", 12706, "pm", true)

    private fun choose(button: Int): ConsentActivity {
        // the settings entry's path: the privacy manager for the app's property
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        config.showConsent(host, 42)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup().get()
        (activity.consentContainer.getChildAt(0) as ViewGroup).getChildAt(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun acceptingGivesState3AndAnAcceptedResult() {
        assertEquals(2, config.createRequest().consentStatus())
        val activity = choose(0)
        // The accepted result reaches the caller as a parcelable extra under ConsentHelper.Result.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ConsentConfig.ConsentResult>("ConsentHelper.Result")!!
        assertTrue(result.adSelectionDeliveryReportingEnabled)
        assertEquals(3, config.createRequest().consentStatus())
    }

    @Test
    fun refusingGivesState4() {
        choose(1)
        assertEquals(4, config.createRequest().consentStatus())
    }
}
