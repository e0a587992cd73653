/*
 * Shows PromoResultFragment for an unknown code. Once the server answers, the header must show the
 * server's message, the progress must be gone and the header container visible.
 */
package app.feedback

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.billing.BillingRightsBase
import app.billing.TestRights
import app.ui.binding.ProgressHeaderBinding
import com.telsanex.bliss.network.model.body.APIPMCData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The promo result sheet asks the stand-in server for a campaign and shows what it answers. */
@RunWith(RobolectricTestRunner::class)
class PromoResultTest {

    @Before
    fun start() {
        StandInServer.start()
        // A signed-in user of the seed (the server takes its id in place of a token).
        loadKoinModules(module(override = true) {
            single<BillingRightsBase> { TestRights(get(), APIPMCData("device-1", "Robolectric", "user-paul")) }
        })
    }

    @Test
    fun anUnknownCodeShowsTheServersErrorMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = PromoResultFragment().apply { arguments = bundleOf("id_code" to "NOPE42") }
        sheet.show(activity.supportFragmentManager, null)

        // Read through a lambda because the binding exists only after the sheet's view has been
        // created.
        val binding = { sheet.binding as ProgressHeaderBinding? }
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper every 50 ms, until the label has
        // text.
        while (binding()?.headerBinding?.label?.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // These asserts run even after a timeout, so a missing answer fails on the text.
        assertEquals("Code inconnu", binding()!!.headerBinding.label.text.toString())
        assertEquals(View.GONE, binding()!!.progress.visibility)
        assertEquals(View.VISIBLE, binding()!!.headerBinding.container.visibility)
    }
}
