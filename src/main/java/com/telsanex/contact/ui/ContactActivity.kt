/*
 * Lists the contact subjects fetched from the contact API and opens the form for a tapped subject.
 * onCreate builds the layout, registers this activity in ContactCache as a weakly held result
 * listener, shows the progress bar and enqueues the form request. onResult fills the list and
 * onError shows a toast; each of them hides the progress bar first.
 */
package com.telsanex.contact.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.contact.ContactCache
import app.contact.ContactCallback
import app.contact.ContactResultListener
import app.contact.layout.ContactListLayout
import app.contact.ui.ContactItemClickListener
import app.contact.ui.ContactResultHandler
import com.google.android.material.appbar.AppBarLayout
import com.telsanex.contact.data.models.APIResult
import com.telsanex.elisa.R
import java.lang.ref.WeakReference

/**
 * The contact screen: fetches the application's contact form (its subjects) and lists them; a
 * subject opens the form (FormActivity), and a message sent there closes this screen with RESULT_OK.
 */
class ContactActivity : AppCompatActivity(), ContactResultListener {

    /**
     * Registration happens in a field initializer, that is, at construction, before the activity
     * starts, as the activity result API requires. Results are handed to ContactResultHandler with
     * this activity.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactResultHandler(this))

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactListLayout
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.contact_activity_list, null) as LinearLayout
        binding = ContactListLayout(root, root.findViewById<AppBarLayout>(R.id.contact_app_bar),
            root.findViewById<ListView>(R.id.contact_list), root.findViewById<ProgressBar>(R.id.contact_progress),
            root.findViewById<Toolbar>(R.id.contact_toolbar))
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The listener is held weakly, so the cache does not keep a finished activity alive. It is
        // stored before the request is enqueued, so it is already in place when the answer
        // arrives.
        ContactCache.resultListener = WeakReference(this)
        binding.progressBar.visibility = View.VISIBLE
        // contactApi runs Retrofit callbacks on the main executor, so the listener methods can
        // touch views directly.
        contactApi(this).getForm(ContactCache.INSTANCE.appId).enqueue(ContactCallback())
    }

    override fun onResult(result: APIResult) {
        binding.progressBar.visibility = View.GONE
        title = result.label
        // ArrayAdapter shows each message as its toString text in a single-line row.
        binding.listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, result.messages)
        // The click listener is given the list view so it can read the tapped item.
        binding.listView.onItemClickListener = ContactItemClickListener(this, binding.listView)
    }

    override fun onError(error: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }
}
