/*
 * Walks the contact flow. ContactActivity loads its subjects, and a subject click starts
 * FormActivity for a result. The form is refused, then accepted by the contact API served by
 * StandInServer, and the returned RESULT_OK finishes the contact screen. Robolectric starts no
 * activity itself, so each next screen is built from the intent its shadow recorded, and the
 * result is handed back by hand. waitFor idles the main looper until its condition holds, failing
 * with a named message after 15 seconds.
 */
package com.telsanex.contact.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import app.account.prisma.ContactIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The contact form: subjects fetched from the contact API, a message refused then filed, both screens closed. */
@RunWith(RobolectricTestRunner::class)
class ContactFormTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // check throws IllegalStateException with the description, so a stalled step names
            // itself.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun subjectsThenMessage() {
        StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = ContactIntentFactory().createIntent(app, hashMapOf("x_elisa_errorcode" to "R42"))
        val contact = Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
        val list: ListView = contact.binding.listView
        waitFor("the subjects") { list.adapter != null }
        assertEquals("Mon compte", list.adapter.getItem(2))

        // Position 2 and id 2 pick the third subject, the one asserted as "Mon compte" above.
        list.performItemClick(list, 2, 2L)
        val formIntent = shadowOf(contact).nextStartedActivityForResult
        val form = Robolectric.buildActivity(FormActivity::class.java, formIntent.intent).setup().get()
        assertEquals("Mon compte", form.binding.titleView.text.toString())

        // an address the API refuses keeps the form open
        form.binding.firstInput.setText("claire")
        form.binding.secondInput.setText("Je ne vois plus mes favoris.")
        form.binding.submitView.performClick()
        // The refusal is seen through the progress view leaving the visible state, while the form
        // stays open.
        waitFor("the refusal") { form.binding.progressContainer.visibility != android.view.View.VISIBLE }
        assertFalse(form.isFinishing)

        form.binding.firstInput.setText("claire@mail.example")
        form.binding.submitView.performClick()
        waitFor("the message filed") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // Feeds the form's result back to the contact screen, which must then finish.
        shadowOf(contact).receiveResult(formIntent.intent, Activity.RESULT_OK, null)
        assertTrue(contact.isFinishing)
    }
}
