/*
 * Signs in through the login view model, then walks three paths: the profile's promo sheet to the
 * QR scanner, the QR link to a redeemed result, and the settings to the empty promo history and
 * its entry button. Screens are opened with AppStart.launch and followed with next, which starts
 * the activity the previous one asked for.
 */
package app.feedback

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.login.PMCViewModel
import app.pmc.TorviToImpl
import app.promo.PromoOptionsFragment
import app.ui.binding.DualSectionBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.ProgressHeaderBinding
import com.telsanex.bliss.ui.promo.history.PromoHistoryActivity
import com.telsanex.bliss.ui.promo.qr.PromoQrScanActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The promo QR scanner and the promo history, from the start. */
@RunWith(RobolectricTestRunner::class)
class PromoScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signedIn() {
        AppStart.server()
        AppStart.returningUser()
        PMCViewModel(app).loginWithEmail("paul@mail.example", "Derby-1450", null)
        // Settles only while the account is not yet connected, at most 100 times; a failed sign-in
        // is not asserted here and shows up later in the test.
        repeat(100) { if (!TorviToImpl.getInstance(app).connected) AppStart.settle() }
    }

    /** The activity the last one started, run as Android runs it. */
    private fun next(from: Activity) = AppStart.start(shadowOf(from).nextStartedActivity)

    @Test
    fun theProfilesPromoSheetOpensTheScannerAndAScannedCodeIsRedeemed() {
        val profile = AppStart.launch("elisa://profile")
        AppStart.click(profile, "Promo code")
        val sheet = (profile as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PromoOptionsFragment>().single()
        (sheet.binding as LoginFormBinding).button.performClick()
        val scanner = next(profile)
        assertEquals(PromoQrScanActivity::class.java, scanner.javaClass)
        assertEquals("PROFILE", scanner.intent.getStringExtra("source"))
        // The stand-in device has no camera: the scanner says so.
        assertTrue(AppStart.texts(scanner).toString(), "Aucune caméra n'est disponible" in AppStart.texts(scanner))

        // A scanned QR's code (seed: https://promo.shop.example/qr?qrcode=QR-NOEL26-4F7A) as the app's link: redeemed, its result shown.
        val home = AppStart.launch("elisa://qr/QR-NOEL26-4F7A") as FragmentActivity
        val result = home.supportFragmentManager.fragments.filterIsInstance<PromoResultFragment>().single()
        // Settles until the footer title has text, at most 100 times.
        repeat(100) { if ((result.binding as ProgressHeaderBinding).footerBinding.title.text.isEmpty()) AppStart.settle() }
        assertEquals("Un mois de lecture offert pour Noël.", (result.binding as ProgressHeaderBinding).footerBinding.title.text.toString())
    }

    @Test
    fun theSettingsOpenThePromoHistoryWhichShowsItsEmptyState() {
        val home = AppStart.launch(null)
        shadowOf(home).clickMenuItem(R.id.action_settings)
        val settings = next(home)
        AppStart.click(settings, "Promo history")
        // The cast fails if the settings entry opens anything other than PromoHistoryActivity.
        val history = next(settings) as PromoHistoryActivity
        // Loaded (the history is always empty): the progress gone, the empty state's button shown.
        assertFalse((history.binding as DualSectionBinding).progressBar.isShown)
        assertTrue(AppStart.texts(history).toString(), "Historique" in AppStart.texts(history))
        AppStart.click(history, "Enter a promo code")
        val sheet = history.supportFragmentManager.fragments.filterIsInstance<PromoOptionsFragment>().single()
        // The sheet opened from the history carries the source HISTORY, where the one opened from
        // the profile carries PROFILE.
        assertEquals("HISTORY", sheet.requireArguments().getString("source"))
    }
}
