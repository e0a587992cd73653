package stubs.server

import com.google.gson.Gson
import com.telsanex.contact.data.models.APIResult
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact API as RestInterface calls it: the form of the app, then a message, complete or not. */
@RunWith(RobolectricTestRunner::class)
class ContactApiTest {
    /**
     * Every call carries the application id header that both endpoints receive.
     */
    private fun call(request: Request.Builder) =
        OkHttpClient().newCall(request.header("X-Application-Id", "elisa").build()).execute()

    @Test
    fun formThenMessage() {
        StandInServer.start()
        val form = Gson().fromJson(call(Request.Builder().url("https://contact.shop.example/api/contact"))
            .body!!.string(), APIResult::class.java)
        // Shows that the form parsed into the app's model, down to its theme color.
        assertEquals("#C0392B", form.theme.color)
        fun send(email: String) = call(Request.Builder().url("https://contact.shop.example/api/contact/create")
            .header("X-PrismaSupport-Infos", "{\"app\":\"elisa\"}")
            .post(FormBody.Builder().add("FormModel[subject]", form.messages.first())
                .add("FormModel[email]", email).add("FormModel[message]", "Le numéro 113 ne s'ouvre pas.").build())).code
        assertEquals(200, send("claire@mail.example"))
        // The same form with an email that has no domain part is answered 422.
        assertEquals(422, send("claire"))
    }
}
