package app.login

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.account.prisma.ConnectAccountProvider
import app.pmc.TorviToImpl
import com.google.android.material.textfield.TextInputLayout
import com.telsanex.bliss.ui.main.profile.devices.DevicesActivity
import com.telsanex.elisa.R
import com.telsanex.elisa.start.AppStart
import com.torvito.android.api.LoginType
import com.torvito.android.ui.LegalActivity
import com.torvito.android.ui.TorviToActivity
import com.torvito.android.ui.newsletter.PMCNewslettersActivity
import com.torvito.android.ui.social.FacebookCodeTvActivity
import d.a.a.a.a.profile.actions.ProfileActionsAdapter
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** The account jobs from the start (elisa://account, the profile tab), clicked through their screens. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use calls getInstance again instead of holding one reference.
     */
    private val connection get() = TorviToImpl.getInstance(app)

    @Before
    fun signedOut() {
        StandInServer.start()
        AppStart.returningUser()
        // Disconnects after the server and the returning-user state are set up, so every test
        // begins with no session.
        connection.disconnect()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles once more after the loop, so work posted by the final check still runs. On timeout it
     * returns quietly and leaves the failure to the following assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) {
        // Sets the text directly, with no key events; text-change listeners on the field still
        // fire.
        findViewById<TextView>(id)!!.text = text
    }

    /**
     * Returns the view itself first, then all of its descendants depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun account() = AppStart.launch("elisa://account") as TorviToActivity

    /** Signs in through the app's view model (the jobs below start from a signed-in profile). */
    private fun signIn(email: String, password: String) {
        // Signs in below the UI, so tests that need a session skip the sign-in screens.
        PMCViewModel(app).loginWithEmail(email, password, null)
        waitFor { connection.connected }
    }

    @Test
    fun prismashopUserSignsIn() {
        val screen = account()
        screen.click(R.id.goToLoginBtn)
        screen.click(R.id.pmsLoginBtn)
        screen.type(R.id.emailInputET, "claire@mail.example")
        screen.type(R.id.passwordInputET, "Potiron-2026")
        screen.click(R.id.loginBtn)
        // The profile fragment's tag appearing marks the end of sign-in.
        waitFor { screen.supportFragmentManager.findFragmentByTag("UserProfile") != null }
        assertEquals(LoginType.Prismashop, connection.authType)
        assertEquals("claire@mail.example", connection.userProfile!!.email)
    }

    @Test
    fun magicLinkRequestShowsTheMailboxAndTheLinkSignsIn() {
        val screen = account()
        screen.click(R.id.goToLoginBtn)
        screen.click(R.id.emailLoginBtn)
        screen.type(R.id.emailInputET, "paul@mail.example")
        screen.click(R.id.sendMagicLinkBtn)
        // The mailbox notice is a dialog, shown after the server answers the request.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(screen.getString(R.string.account_check_mailbox_magic_link_title)))

        val outbox = OkHttpClient().newCall(Request.Builder()
            .url("https://pmc.shop.example/outbox?email=paul@mail.example").build()).execute().body!!.string()
        // Takes the last token in the raw outbox text, so an earlier mail to the same address is
        // not used.
        val token = Regex("\"token\":\"([^\"]+)\"").findAll(outbox).last().groupValues[1]
        // The link opened as the app opens it (MainActivity hands elisa://magiclink to the provider).
        Robolectric.buildActivity(TorviToActivity::class.java,
            ConnectAccountProvider(app).createIntentForUri(app, Uri.parse("elisa://magiclink/$token"))).setup()
        waitFor { connection.connected }
        assertEquals(LoginType.MagicLink, connection.authType)
    }

    @Test
    fun newEmailSignsUpWithAName() {
        val screen = account()
        screen.click(R.id.goToCreateAccountBtn)
        screen.click(R.id.createAccountBtn)
        screen.type(R.id.emailInputET, "nina@")
        // An incomplete address keeps the next-step button disabled.
        assertFalse(screen.findViewById<View>(R.id.goToNextStepBtn)!!.isEnabled)
        screen.type(R.id.emailInputET, "nina@mail.example")
        screen.click(R.id.goToNextStepBtn)
        val steps = screen.findViewById<android.widget.ViewFlipper>(R.id.createAccountFormStepper)!!
        // Index 1 of the stepper is the password step; index 2, waited for later, is the name
        // step.
        waitFor { steps.displayedChild == 1 }
        screen.type(R.id.passwordInputET, "Capucine-77")
        // The confirmation differs by one character, which makes the form refuse it.
        screen.type(R.id.confirmPasswordInputET, "Capucine-78")
        screen.click(R.id.createAccountBtn)
        // The mismatch is reported on the confirmation field's layout, not in a dialog.
        assertEquals(screen.getString(R.string.account_fields_mismatch_error),
            screen.findViewById<TextInputLayout>(R.id.confirmPasswordInputTIL)!!.error)
        screen.type(R.id.confirmPasswordInputET, "Capucine-77")
        screen.click(R.id.createAccountBtn)
        waitFor { steps.displayedChild == 2 }
        screen.type(R.id.userFirstNameET, "Nina")
        screen.click(R.id.setUserNameBtn)
        // Named, the new user is signed in and the account screen closes (elisa://account asks a fast connect).
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)

        // Reloads the profile so the checks read what the server stored.
        connection.refreshProfile()
        assertEquals("nina@mail.example", connection.userProfile!!.email)
        assertEquals("Nina", connection.userProfile!!.firstName)
    }

    @Test
    fun pendingTermsOpenTheTermsScreenWhoseAcceptRecordsThem() {
        // A user who signed up in the app has not accepted the terms in force yet.
        PMCViewModel(app).createAccount("yann@mail.example", "Romarin-2026", null)
        // createAccount also signs in, so this wait covers both steps.
        waitFor { connection.connected }
        // Launched at the home link, the app shows the terms screen instead, hence the cast.
        val terms = AppStart.launch("elisa://home") as LegalActivity
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Refreshes on every poll, so the check sees the server's record rather than the cached
        // profile.
        waitFor { connection.refreshProfile(); connection.userProfile?.legal?.hasLegalInfo() == false }
        assertFalse(connection.userProfile!!.legal!!.hasLegalInfo())
        assertTrue(terms.isFinishing)
    }

    @Test
    fun deviceCodeScreenShowsACodeAndCancelReturnsToTheChoices() {
        val screen = account()
        screen.click(R.id.goToLoginBtn)
        screen.click(R.id.facebookLoginBtn)
        // The code screen was started for a result. It is taken from the shadow's record and built
        // by hand.
        val started = shadowOf(screen).nextStartedActivityForResult
        val codeScreen = Robolectric.buildActivity(FacebookCodeTvActivity::class.java, started.intent).setup().get()
        waitFor { codeScreen.findViewById<View>(R.id.pmc_login_code_content)!!.isShown }
        // The code shown has exactly eight characters.
        assertEquals(8, codeScreen.findViewById<TextView>(R.id.pmc_login_tv_code)!!.text.length)

        codeScreen.onBackPressedDispatcher.onBackPressed()
        // Back sets the code screen's result. That result code is handed to the account screen by
        // hand, with no data.
        shadowOf(screen).receiveResult(started.intent, shadowOf(codeScreen).resultCode, null)
        idle()
        // The sign-in fragment is back, and no session was made.
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("Signin"))
        assertFalse(connection.connected)
    }

    @Test
    fun googleSignInOpensGooglesPageAndACancelIsReported() {
        val screen = account()
        screen.click(R.id.goToLoginBtn)
        // Clearing earlier starts lets the next peek see only the screen this click starts.
        shadowOf(screen).clearNextStartedActivities()
        screen.click(R.id.googleLoginBtn)
        // The discovery document is fetched from Google's stand-in, then AppAuth's screen starts.
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val started = shadowOf(screen).nextStartedActivityForResult ?: error("no authorization screen started")
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        // On create, AppAuth's screen starts the browser. The intent's data is the authorization
        // URL, compared here without its query.
        val page = shadowOf(authorization.get()).nextStartedActivity.data!!
        assertEquals("https://accounts.google.com/o/oauth2/v2/auth", page.buildUpon().clearQuery().build().toString())

        // Back from the browser without signing in: AppAuth's screen answers cancelled.
        authorization.pause().resume()
        shadowOf(screen).receiveResult(started.intent, shadowOf(authorization.get()).resultCode,
            shadowOf(authorization.get()).resultIntent)
        // The error label appears in the account screen's own views, not in a dialog.
        waitFor { texts(screen.window.decorView).contains(screen.getString(R.string.account_google_login_error)) }
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.account_google_login_error)))
        assertFalse(connection.connected)
    }

    @Test
    fun namesDialogChangesTheNamesOnTheServer() {
        signIn("ines@mail.example", "Lavande-2026")
        val screen = account()
        // The names field fills only once the profile has loaded.
        waitFor { screen.findViewById<TextView>(R.id.userNamesET)?.text?.isNotEmpty() == true }
        screen.click(R.id.editUserNamesArea)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.userFirstNameET)!!.text = "Agnès"
        dialog.findViewById<TextView>(R.id.userLastNameET)!!.text = "Moreau-Roux"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The screen shows first and last name joined by a space once the server has saved them.
        waitFor { screen.findViewById<TextView>(R.id.userNamesET)!!.text.toString() == "Agnès Moreau-Roux" }

        connection.refreshProfile()
        assertEquals("Agnès", connection.userProfile!!.firstName)
        assertEquals("Moreau-Roux", connection.userProfile!!.lastName)
    }

    @Test
    fun deviceIsRemovedFromTheProfileTab() {
        signIn("marc@mail.example", "Cerisier-2026")
        val main = AppStart.launch("elisa://profile")
        // The profile tab's actions: scrolled down to the last one, "My devices".
        val actions = views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProfileActionsAdapter }
        // Scrolls to the last action so that its row is bound before the search.
        actions.scrollToPosition(actions.adapter!!.itemCount - 1)
        idle()
        val row = views(actions).first { it is TextView && it.text == main.getString(R.string.profile_action_devices) }
        (row.parent as View).performClick()
        idle()
        // The devices screen is built from the intent the profile tab started.
        val devices = Robolectric.buildActivity(DevicesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = devices.findViewById<RecyclerView>(R.id.list_screen_list)!!
        waitFor { texts(list).contains("Téléphone de Marc") }
        val phone = views(list).first { it is TextView && it.text == "Téléphone de Marc" }.parent as View
        // Each device row has its own delete button.
        val delete = phone.findViewById<ImageView>(R.id.btn_device_delete)!!
        assertNotNull(delete.drawable)
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The row disappears once the confirmed removal reaches the server.
        waitFor { !texts(list).contains("Téléphone de Marc") }
        assertFalse(texts(list).contains("Téléphone de Marc"))
    }

    /** The profile tab's account row (elisa://profile), tapped: the account screen it starts. */
    private fun accountFromTheProfile(): TorviToActivity {
        val main = AppStart.launch("elisa://profile")
        AppStart.click(main, "My account")
        val account = Robolectric.buildActivity(TorviToActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Returned only after the names field is filled, so callers can click profile labels
        // straight away.
        waitFor { account.findViewById<TextView>(R.id.userNamesET)?.text?.isNotEmpty() == true }
        return account
    }

    /** The last token the stand-in's mailbox holds for this address. */
    private fun mailedToken(email: String): String? {
        val mails = JSONArray(OkHttpClient().newCall(Request.Builder()
            .url("https://pmc.shop.example/outbox?email=$email").build()).execute().body!!.string())
        // Returns null for an empty outbox, so callers can poll until a mail arrives; otherwise it
        // returns the last entry's token.
        return if (mails.length() == 0) null else mails.getJSONObject(mails.length() - 1).getString("token")
    }

    @Test
    fun profileChangesThePasswordByMailThenLogsOut() {
        signIn("chloe@mail.example", "Glycine-2026")
        var screen = accountFromTheProfile()
        AppStart.click(screen, screen.getString(R.string.pmc_modify))
        screen.click(R.id.resetPasswordBtn)
        waitFor { mailedToken("chloe@mail.example") != null }
        val link = AppStart.launch("elisa://resetpassword/${mailedToken("chloe@mail.example")}") as TorviToActivity
        // The reset link sets a presenter, then shows the new-password dialog read below.
        waitFor { link.modifyPasswordPresenter != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.newPasswordET)!!.text = "Mimosa-2027"
        dialog.findViewById<TextView>(R.id.confirmNewPasswordET)!!.text = "Mimosa-2027"
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the dialog to close with the session still present.
        waitFor { !dialog.isShowing && connection.connected }

        screen = accountFromTheProfile()
        // The logout label opens a confirmation whose positive button signs out.
        AppStart.click(screen, screen.getString(R.string.pmc_user_profile_logout_dialog_ok))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(connection.connected)
        // Signing out also removes the stored token.
        assertNull(connection.loadToken())
        // The new password signs in, which proves the server changed it.
        signIn("chloe@mail.example", "Mimosa-2027")
        assertTrue(connection.connected)
    }

    @Test
    fun profileDeletesTheAccountOnTheServer() {
        signIn("hugo@mail.example", "Noisetier-2026")
        val screen = accountFromTheProfile()
        AppStart.click(screen, screen.getString(R.string.pmc_user_profile_delete_account_dialog_title))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { !connection.connected }
        assertFalse(connection.connected)
        // The account is gone from the server: its password no longer signs in.
        PMCViewModel(app).loginWithEmail("hugo@mail.example", "Noisetier-2026", null)
        // Settled once before the check, so the failed answer has been handled.
        AppStart.settle()
        assertFalse(connection.connected)
    }

    @Test
    fun newslettersAreOffInThisAppSoTheProfileOffersNone() {
        // The app's config turns the feature off (AppConfigImpl.isTestMode, the flag
        // TorviToImpl.showNewsletters reads): the profile hides its button, the screen stays empty.
        signIn("ines@mail.example", "Lavande-2026")
        // The API stays: a subscription sends its ids under the mutation's $id.
        connection.newslettersApi().subscribe(arrayOf("nl-sport-resultats")).execute()
        // The server reports the subscribed id with status true.
        assertTrue(connection.newslettersApi().getNewsletters().execute().body()!!.data!!
            .subscriptions!!.consents.single { it.id == "nl-sport-resultats" }.status)
        val screen = accountFromTheProfile()
        // The profile offers no newsletters entry.
        assertFalse(AppStart.texts(screen).contains(screen.getString(R.string.pmc_profile_newsletters)))
        val newsletters = Robolectric.buildActivity(PMCNewslettersActivity::class.java).setup().get()
        idle()
        // With the feature off, the screen adds no newsletters fragment.
        assertNull(newsletters.supportFragmentManager.findFragmentByTag("pmcNewsletters"))
    }
}
