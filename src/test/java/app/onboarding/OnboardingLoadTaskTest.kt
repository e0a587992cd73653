/*
 * Checks how OnboardingViewModel turns the remote config's ONBOARDING string into its screens
 * value, and that a pager dragged away and back shows its page at full opacity. screensAfterLoad
 * builds a config with a chosen fetch status and JSON and creates the view model on it. It then
 * runs the main looper, first for two seconds of looper time and then until idle, before reading
 * screens. The drag test launches the app through AppStart instead.
 */
package app.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.issue.RemoteConfigHelper
import app.ui.binding.ContentWrapperBinding
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity
import com.telsanex.elisa.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The ONBOARDING screens are shown only from a completed remote config fetch with at least one screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingLoadTaskTest {
    private fun screensAfterLoad(fetched: Boolean, json: String): Any? {
        val config = object : RemoteConfigHelper() {
            // Only the ONBOARDING key returns the given JSON; every other key gets an empty
            // string.
            override fun getString(config: String) = if (config == "ONBOARDING") json else ""
            override fun setDeveloperMode(developerMode: Boolean) {}
        }
        // The status is set before OnboardingViewModel is created, so it is already in place
        // whenever the view model reads it.
        config.status.value = fetched
        val viewModel = OnboardingViewModel(config)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        return viewModel.screens.value
    }

    private val oneScreen = """[{"template":"cover","data":{"title":"Bienvenue"},"callToActions":null}]"""

    @Test
    fun aFetchedListIsShown() {
        // Fetched with one screen in the JSON: a list of size one is expected.
        val screens = screensAfterLoad(true, oneScreen) as List<*>
        assertEquals(1, screens.size)
    }

    @Test
    fun noFetchOrNoScreenOpensTheMainScreen() {
        assertNull(screensAfterLoad(false, oneScreen))
        // Two null cases: status false with a valid list, and status true with an empty array.
        assertNull(screensAfterLoad(true, "[]"))
    }

    @Test
    fun aPageDraggedLeftAndBackIsShownAgain() {
        val screen = AppStart.launch(null) as OnboardingActivity
        val pager = (screen.binding as ContentWrapperBinding).content.viewPager
        pager.beginFakeDrag()
        // Forty pixels left, then forty back, so the pager ends where it started; the check is
        // that page 0's view is back at alpha 1.
        pager.fakeDragBy(-40f)
        pager.fakeDragBy(40f)
        pager.endFakeDrag()
        AppStart.settle()
        assertEquals(1f, (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!.alpha)
    }
}
