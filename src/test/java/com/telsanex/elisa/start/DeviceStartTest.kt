package com.telsanex.elisa.start

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import app.contact.ContactCache
import app.feedback.PromoResultFragment
import app.issue.UserFlowTest
import app.db.model.IssueRepository
import app.login.LoginWithMagicLinkContinuation
import app.login.PMCViewModel
import app.login.ResetPasswordContinuation
import app.pmc.TorviToImpl
import com.batch.android.Batch
import com.batch.android.PushNotificationType
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.bliss.ui.settings.LicencesActivity
import com.telsanex.common.core.playservices.InAppUpdateHelper
import com.telsanex.contact.ui.ContactActivity
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity
import com.telsanex.bliss.ui.settings.SettingsActivity
import com.telsanex.elisa.R
import com.torvito.android.ui.TorviToActivity
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import tv.zenbetix.adsmanager.cmp.ConsentActivity
import java.util.EnumSet

/** Jobs run from the start as on a device (issue 9): each through the launcher or a deep link and the screens' views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The menu's test first: Robolectric registers an activity it builds (the settings, further down)
// in its package manager for the rest of the JVM, as if the manifest named it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DeviceStartTest {
    companion object {
        /**
         * The same server start as AppStart's, run once before the class's first test.
         */
        @JvmStatic @BeforeClass fun server() = AppStart.server()
    }

    /**
     * Read on each use rather than stored, so it names the Application of the test that is
     * running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Checks done first, so a condition that already holds returns at once. Otherwise it idles the
     * main looper and sleeps 50 ms per round until done holds or the deadline passes, and then
     * returns silently. With the default of 20 s that is at most about 400 rounds (20000 / 50,
     * plus idle time).
     */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        // The 1000L makes the product a Long before it is added to the clock, e.g. 20 s gives
        // 20000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signs the seed's user in through the app's sign-in (its account is stored in the AccountManager). */
    private fun signIn() {
        // Goes through the view model's login, not the sign-in screen, with the seeded account.
        // The login finishes asynchronously, so the connection flag is polled next.
        PMCViewModel(app).loginWithEmail("paul@mail.example", "Derby-1450", null)
        // The connection's single instance is cleared by FreshKoinPerTest before each test, so a
        // sign-in from an earlier test cannot satisfy this wait.
        waitFor { TorviToImpl.getInstance(app).connected }
        assertTrue(TorviToImpl.getInstance(app).connected)
    }

    /** The token of the mail with this subject that the job sends, read from the stand-in's mailbox. */
    private fun mailedToken(subject: String, job: () -> Unit): String {
        // Earlier tests of the JVM may have mailed paul already: only a mail the job sends counts.
        val tokens = {
            val mails = JSONArray(OkHttpClient().newCall(Request.Builder()
                .url("https://pmc.shop.example/outbox?email=paul@mail.example").build()).execute().body!!.string())
            (0 until mails.length()).map { mails.getJSONObject(it) }.filter { it.getString("subject") == subject }.map { it.getString("token") }
        }
        // Snapshot of the matching tokens before the job, so that a mail sent by an earlier test
        // is never taken.
        val before = tokens()
        job()
        var token: String? = null
        waitFor {
            // Each poll asks the outbox again and drops the tokens seen before; lastOrNull takes
            // the last new one in the outbox's order.
            token = (tokens() - before.toSet()).lastOrNull()
            token != null
        }
        // If no new mail arrives before the wait ends, token is still null and this throws, which
        // fails the test.
        return token!!
    }

    @Test
    fun aSignedInUsersFavouriteFromTheIssueScreenSchedulesTheSync() {
        signIn()
        val issue = AppStart.launch("elisa://issue/cf-112")
        // The issue screen fills in after its data loads, so the button is waited for before it is
        // clicked.
        waitFor { "Ajouter aux favoris" in AppStart.texts(issue) }
        AppStart.click(issue, "Ajouter aux favoris")
        // Reads the favourite through the repository that Koin holds, the same store the screen
        // writes to.
        val issues = GlobalContext.get().get<IssueRepository>().issueDao
        waitFor { issues.getById("cf-112")?.favorite == true }
        assertTrue(issues.getById("cf-112")!!.favorite)
        // get() blocks on WorkManager's future. A non-empty list means at least one work item is
        // tagged with the worker's class name.
        assertFalse(WorkManager.getInstance(app).getWorkInfosByTag(SyncFavoritesWorker::class.java.name).get().isEmpty())
    }

    @Test
    fun theMailedMagicLinkSignsInAndTheResetLinkOpensTheChangePasswordDialog() {
        // Stores a finished onboarding and a given consent, so the deep links below open their
        // screens directly.
        AppStart.returningUser()
        val viewModel = PMCViewModel(app)
        // The magic-link request runs in the view model's scope. Its token is then read back from
        // the mailbox rather than returned by the app.
        val magic = mailedToken("Votre lien de connexion") {
            viewModel.viewModelScope.launch(block = LoginWithMagicLinkContinuation(viewModel, "paul@mail.example", null))
        }
        // Opening the link is what signs the user in. The connection flag and the profile's email
        // are checked afterwards.
        AppStart.launch("elisa://magiclink/$magic")
        waitFor { TorviToImpl.getInstance(app).connected }
        assertEquals("paul@mail.example", TorviToImpl.getInstance(app).userProfile?.email)

        val reset = mailedToken("Réinitialisez votre mot de passe") {
            viewModel.viewModelScope.launch(block = ResetPasswordContinuation(viewModel, "paul@mail.example", null))
        }
        // The reset link has to land on the connection activity; the cast fails otherwise.
        val screen = AppStart.launch("elisa://resetpassword/$reset") as TorviToActivity
        // The presenter is set once the link's token is handled, which marks the change-password
        // dialog as open.
        waitFor { screen.modifyPasswordPresenter != null }
        assertNotNull(screen.modifyPasswordPresenter)
    }

    @Test
    fun theFirstStartShowsTheServedOnboardingThenTheConsentScreen() {
        // No preferences stored yet, so the launcher follows its first-start path to the
        // onboarding.
        val onboarding = AppStart.launch(null)
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)
        assertTrue(AppStart.texts(onboarding).toString(), "Bienvenue sur Elisa" in AppStart.texts(onboarding))
        // A second launch in the same test. launch answers the consent screen only when the
        // consent system property is set, so here the screen stays open and its texts can be
        // checked.
        val consent = AppStart.launch("elisa://library")
        assertEquals(ConsentActivity::class.java, consent.javaClass)
        assertTrue("Accept all" in AppStart.texts(consent))
    }

    @Test
    fun homesMenuOpensTheSettings() {
        AppStart.returningUser()
        val home = AppStart.launch(null)
        // Fires the menu item on the activity directly, without opening the menu.
        shadowOf(home).clickMenuItem(R.id.action_settings)
        val settings = shadowOf(home).nextStartedActivity
        // Compares the class that the package manager resolves for the intent, so the check holds
        // whether the intent names its target explicitly or by action.
        assertEquals(SettingsActivity::class.java.name, settings.resolveActivity(app.packageManager)?.className)
    }

    @Test
    fun theNotificationsOptOutLastsThroughTheNextStart() {
        AppStart.returningUser()
        // Built directly rather than through the launcher: only the settings screen is needed to
        // change the preference.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        AppStart.click(settings, "Notifications")
        // The next start, with the consent accepted: its push start reads the stored choice.
        Batch.Push.getChannelsManager().channelIdInterceptor = null
        // Koin refuses a second start while one is running, so it is stopped before onCreate runs
        // the Application's start again.
        stopKoin()
        app.onCreate()
        // The interceptor was cleared above, so it is non-null again only once the new start has
        // configured the push.
        waitFor(10) { Batch.Push.getChannelsManager().channelIdInterceptor != null }
        // The condition never holds, so this is a fixed wait of about 5 s. It lets the rest of the
        // push start apply the stored choice before the checks.
        waitFor(5) { false }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("push_enabled", true))
        assertEquals(EnumSet.of(PushNotificationType.NONE), Batch.Push.getNotificationsType())
    }

    @Test
    fun theLibraryListsOnlyTheIssueJustReadOnceBackFromTheReader() {
        AppStart.returningUser()
        val library = AppStart.launch("elisa://library")
        // A returning user who has read nothing sees the empty state first.
        waitFor { "No issues yet" in AppStart.texts(library) }
        assertTrue(AppStart.texts(library).toString(), "No issues yet" in AppStart.texts(library))

        val reader = AppStart.launch("elisa://issue-reader/sh-1450")
        // The library activity is still alive and observing, so pausing the reader is enough for
        // the list to change.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader)
        waitFor { "Recently read" in AppStart.texts(library) }
        val texts = AppStart.texts(library)
        assertTrue(texts.toString(), "Recently read" in texts && "No issues yet" !in texts)
        // Exactly one row: the issue opened in the reader.
        assertEquals(1, library.findViewById<RecyclerView>(R.id.recycler_issues)!!.adapter!!.itemCount)
    }

    @Test
    fun theSettingsLicencesListTheLibraries() {
        AppStart.returningUser()
        val home = AppStart.launch(null)
        shadowOf(home).clickMenuItem(R.id.action_settings)
        // The settings are built from the intent the menu started, so the screen gets the extras
        // the app passes to it.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
        UserFlowTest.view(settings, "Licences")!!.performClick()
        // The licences screen is built from the intent that the click on Licences started.
        val licences = Robolectric.buildActivity(LicencesActivity::class.java, shadowOf(settings).nextStartedActivity!!).setup().get()
        // The list fills in asynchronously, so the test waits for one known entry before reading
        // all the texts.
        waitFor { "Activity Kotlin Extensions" in AppStart.texts(licences) }
        val texts = AppStart.texts(licences)
        assertTrue(texts.toString(), texts.containsAll(listOf("AboutLibraries Library", "Mike Penz", "Activity Kotlin Extensions", "1.2.2")))
    }

    @Test
    fun aPromoErrorsReportOpensTheContactFormWithTheRightsErrorCode() {
        AppStart.returningUser()
        // Signs in before the QR link, so the promo check runs for a connected user.
        signIn()
        // The code an earlier rights check answered, stored as SourceIdInterceptor stores it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_pref_x_error_code", "PMC_MAX_DEVICES").commit()
        val home = AppStart.launch("elisa://qr/QR-UNKNOWN") as FragmentActivity
        // single() fails unless the QR link shows exactly one result sheet.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<PromoResultFragment>().single()
        // The label is set once the check of the unknown code answers; until then it is empty or
        // the view is missing.
        waitFor { sheet.view?.findViewById<TextView>(R.id.action_buttons_label)?.text?.isNotEmpty() == true }
        assertEquals("Code inconnu", sheet.requireView().findViewById<TextView>(R.id.action_buttons_label)!!.text.toString())
        sheet.requireView().findViewById<TextView>(R.id.action_buttons_positive)!!.performClick()
        assertEquals(ContactActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertEquals(mapOf("x_elisa_errorcode" to "PMC_MAX_DEVICES"), ContactCache.params)
    }

    /** Play Core runs as served: with no Play Store on the device it answers each request with an error it logs (update: -9, API not available). */
    @Test
    fun homeAsksPlayForAnUpdateAndAnIssuesLastPageForAReview() {
        // True once any PlayCore log message ends with the given text. Logs from earlier tests in
        // this class count as well.
        val asked = { line: String -> ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith(line) } }
        AppStart.returningUser()
        // Cleared so that a non-null manager afterwards shows that this launch created it.
        InAppUpdateHelper.appUpdateManager = null
        AppStart.launch(null)
        assertNotNull(InAppUpdateHelper.appUpdateManager)
        assertTrue(asked("AppUpdateService : onError(-9)"))

        val reader = AppStart.launch("elisa://issue-reader/sh-1450") as ReaderActivity
        // The reader's pages load asynchronously; the test waits until the adapter holds all 6.
        waitFor { reader.binding.viewPager.adapter?.count == 6 }
        // No review is requested while the reader is on an earlier page.
        assertFalse(asked("ReviewService : requestInAppReview (${app.packageName})"))
        // Index 5 is the last of the 6 pages, counting from 0.
        reader.binding.viewPager.currentItem = 5
        // Leaving the reader saves the page: the issue's row changes, its observer sees the last page.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader)
        // The review request comes from the issue's observer after the saved page changes, so it
        // is polled for.
        waitFor { asked("ReviewService : requestInAppReview (${app.packageName})") }
        assertTrue(asked("ReviewService : requestInAppReview (${app.packageName})"))
    }
}
