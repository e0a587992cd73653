package app.account.prisma

import android.content.Context
import android.content.Intent
import app.contact.ContactCache
import app.di.IntentFactory
import com.telsanex.contact.ui.ContactActivity
import com.telsanex.elisa.R

/**
 * Opens the contact form: sets the contact API's application id and base URL, keeps the given
 * values to be sent with the message, and returns the intent of the contact screen.
 */
class ContactIntentFactory : IntentFactory {
    override fun createIntent(context: Context, hashMap: HashMap<String, String>): Intent {
        ContactCache.appId = context.getString(R.string.contact_app_id)
        ContactCache.baseUrl = context.getString(R.string.contact_base_url)
        ContactCache.params = hashMap
        return Intent(context, ContactActivity::class.java)
    }
}
