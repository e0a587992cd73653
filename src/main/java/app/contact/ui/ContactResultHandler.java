/*
 * Receives the form's result for ContactActivity: a RESULT_OK closes the activity with RESULT_OK
 * too, passing success to its caller, while any other code leaves the list open.
 */
package app.contact.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telsanex.contact.ui.ContactActivity;

public final class ContactResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ContactActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public ContactResultHandler(ContactActivity activity) {
        this.activity = activity;
    }
}
