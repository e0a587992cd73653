/*
 * Exercises PMCViewModel's sign-in, sign-up and password-reset calls without any screen. Answers
 * are read from its events LiveData and from the shared connection. Each test starts the server
 * and disconnects before it makes a fresh view model. Every call is wrapped in answer(), which
 * records events while it polls the main looper until the newest one carries a response. Errors
 * are read from the first error's code; a success shows as an empty result plus the connection's
 * state.
 */
package app.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.api.response.GraphResult
import app.pmc.TorviToImpl
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The account jobs through the app's PMCViewModel against the stand-in identity server. */
@RunWith(RobolectricTestRunner::class)
class PMCViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var viewModel: PMCViewModel

    @Before
    fun start() {
        StandInServer.start()
        // Each test starts signed out (the connection is one per process, as in the app).
        TorviToImpl.getInstance(app).disconnect()
        viewModel = PMCViewModel(app)
    }

    /** Runs the job and returns the view model's last event once it carries the answer. */
    private fun answer(job: () -> Unit): GraphResult<*> {
        // Keeps every emitted event; only the last one is returned.
        val seen = mutableListOf<GraphResult<*>>()
        val observer = androidx.lifecycle.Observer<GraphResult<*>> { seen += it }
        // observeForever needs no lifecycle owner. The observer is removed before returning, so
        // later calls do not record into this list.
        viewModel.events.observeForever(observer)
        job()
        val end = System.currentTimeMillis() + 15_000
        // Stops once the newest event has a response; earlier events without one are passed over.
        // On timeout the last event is still returned, and if none arrived last() throws.
        while (seen.lastOrNull()?.hasResponse() != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle delivers anything posted just as the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.events.removeObserver(observer)
        return seen.last()
    }

    @Test
    fun signInWithEmailAndPasswordStoresTheSession() {
        // Differs from the right password only in its first letter's case, so the server answers
        // with an error code.
        val wrong = answer { viewModel.loginWithEmail("paul@mail.example", "derby-1450", null) }
        assertEquals("INVALID_CREDENTIALS", wrong.getErrors()!!.first().errorInfo!!.code)
        assertFalse(TorviToImpl.getInstance(app).connected)

        val result = answer { viewModel.loginWithEmail("paul@mail.example", "Derby-1450", null) }
        // A successful sign-in carries no payload.
        assertTrue(result.isEmptyResult)
        val connect = TorviToImpl.getInstance(app)
        assertTrue(connect.connected)
        assertNotNull(connect.loadToken())
        assertEquals("paul@mail.example", connect.userProfile!!.email)
    }

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        val result = answer { viewModel.createAccount("lea@mail.example", "Fenouil-2024", null) }
        assertTrue(result.isEmptyResult)
        assertTrue(TorviToImpl.getInstance(app).connected)
        // Signing up again with the same address is refused by the server.
        val taken = answer { viewModel.createAccount("lea@mail.example", "Fenouil-2024", null) }
        assertEquals("EMAIL_ALREADY_USED", taken.getErrors()!!.first().errorInfo!!.code)
    }

    @Test
    fun resetPasswordRequestSendsTheResetMail() {
        val result = answer {
            // The reset is a continuation block, launched in the view model's scope so its answer
            // comes through events like the other calls.
            viewModel.viewModelScope.launch(block = ResetPasswordContinuation(viewModel, "paul@mail.example", null))
        }
        assertTrue(result is GraphResult.EmailMessageResult && result.isEmptyResult)
        val outbox = OkHttpClient().newCall(Request.Builder()
            .url("https://pmc.shop.example/outbox?email=paul@mail.example").build()).execute().body!!.string()
        // The outbox text is the assertion's message, so a failing run prints what was mailed.
        assertTrue(outbox, outbox.contains("Réinitialisez votre mot de passe"))
    }
}
