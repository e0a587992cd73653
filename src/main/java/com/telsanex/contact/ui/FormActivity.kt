/*
 * Sends a contact message for the subject chosen earlier, which is read from
 * ContactCache.selectedItem. onCreate builds the layout, shows the subject as the title text and
 * wires the send button. send registers this activity weakly as the form listener, shows the
 * progress overlay and enqueues sendForm. onSuccess reports RESULT_OK and closes the form; onError
 * only shows a toast, leaving the typed text in place for another try.
 */
package com.telsanex.contact.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.contact.ContactCache
import app.contact.ContactResponseCallback
import app.contact.FormListener
import app.contact.layout.ContactFormLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.telsanex.elisa.R
import java.lang.ref.WeakReference

/**
 * The contact form for the subject chosen on the contact screen (ContactCache.selectedItem): the
 * sender's email and the message are sent with the support infos; once filed, the form closes
 * with RESULT_OK.
 */
class FormActivity : AppCompatActivity(), FormListener {

    lateinit var binding: ContactFormLayout
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.contact_activity_form, null) as FrameLayout
        binding = ContactFormLayout(root, root.findViewById<AppBarLayout>(R.id.contact_app_bar),
            root.findViewById<EditText>(R.id.contact_email), root.findViewById<EditText>(R.id.contact_message),
            root.findViewById<TextView>(R.id.contact_subject), root.findViewById<FrameLayout>(R.id.contact_progress),
            root.findViewById<TextView>(R.id.contact_send), root.findViewById<MaterialToolbar>(R.id.contact_toolbar))
        // The toolbar becomes the action bar, and its navigation icon closes the form without
        // setting a result.
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A null selectedItem leaves the subject view empty.
        binding.titleView.text = ContactCache.selectedItem
        binding.submitView.setOnClickListener { send() }
    }

    private fun send() {
        // The listener is set again on each send, before the request is enqueued.
        ContactCache.formListener = WeakReference(this)
        binding.progressContainer.visibility = View.VISIBLE
        // Sends the app id, the support-infos JSON, the subject (empty when none is chosen) and
        // the two inputs' text as typed. Each tap enqueues a new request.
        contactApi(this).sendForm(ContactCache.INSTANCE.appId, supportInfos(), ContactCache.selectedItem.orEmpty(),
            binding.firstInput.text.toString(), binding.secondInput.text.toString())
            .enqueue(ContactResponseCallback())
    }

    override fun onSuccess() {
        binding.progressContainer.visibility = View.GONE
        Toast.makeText(this, R.string.contact_sent, Toast.LENGTH_LONG).show()
        // The result is set before finish so that the caller receives RESULT_OK rather than
        // canceled.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The progress overlay is hidden so the user can edit the text and send again.
     */
    override fun onError(error: String) {
        binding.progressContainer.visibility = View.GONE
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }
}
