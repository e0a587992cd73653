package app.login

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.telsanex.elisa.R
import com.torvito.android.ui.TorviToActivity
import app.pmc.TorviToImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The e-mail sign-in as a user goes through the account screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TorviToScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signInFromTheChoiceScreenOpensTheProfile() {
        StandInServer.start()
        TorviToImpl.getInstance(ApplicationProvider.getApplicationContext()).disconnect()
        val activity = Robolectric.buildActivity(TorviToActivity::class.java).setup().get()
        fun click(id: Int) { activity.findViewById<TextView>(id)!!.performClick(); idle() }

        // choice screen, sign-in choices, the magic-link form, then "with a password"
        click(R.id.goToLoginBtn)
        click(R.id.emailLoginBtn)
        activity.findViewById<TextView>(R.id.emailInputET)!!.text = "paul@mail.example"
        click(R.id.connectWithPasswordBtn)
        // the e-mail typed on the magic-link form is carried to the password form
        assertEquals("paul@mail.example", activity.findViewById<TextView>(R.id.emailInputET)!!.text.toString())
        activity.findViewById<TextView>(R.id.passwordInputET)!!.text = "Derby-1450"
        click(R.id.loginBtn)

        val end = System.currentTimeMillis() + 15_000
        while (activity.supportFragmentManager.findFragmentByTag("UserProfile") == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(TorviToImpl.getInstance(activity).connected)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("UserProfile"))
    }
}
