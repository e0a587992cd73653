/*
 * Handles taps on the contact list by recording the tapped item's text in ContactCache and then
 * opening FormActivity through the ContactActivity's result launcher.
 */
package app.contact.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.contact.ContactCache;

import com.telsanex.contact.ui.ContactActivity;
import com.telsanex.contact.ui.FormActivity;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactActivity activity;
    public final ListView listView;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // This is set before launching so the value is already in shared state when the form
        // activity starts; the adapter item's toString is what gets saved.
        ContactCache.selectedItem = adapterView.getItemAtPosition(position).toString();
        activity.resultLauncher.launch(
            new Intent(listView.getContext(), FormActivity.class),
            null
        );
    }

    public ContactItemClickListener(ContactActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }
}
