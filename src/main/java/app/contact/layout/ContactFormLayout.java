/*
 * View binding for the contact form screen. It keeps direct references to two text inputs, the
 * title and submit views, a progress container and the toolbar, with the outer FrameLayout as
 * root.
 */
package app.contact.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ContactFormLayout implements ViewBinding {
    public final FrameLayout rootLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView titleView;
    public final FrameLayout progressContainer;
    public final TextView submitView;
    public final MaterialToolbar toolbar;

    @Override
    public View getRoot() {
        // Hands back the FrameLayout passed as rootLayout, which is the view to attach when
        // showing this binding.
        return rootLayout;
    }

    /**
     * Each argument is stored as given, with no null checks.
     */
    public ContactFormLayout(FrameLayout rootLayout, AppBarLayout barLayout, EditText firstInput, EditText secondInput,
            TextView titleView, FrameLayout progressContainer, TextView submitView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleView = titleView;
        this.progressContainer = progressContainer;
        this.submitView = submitView;
        this.toolbar = toolbar;
    }
}
