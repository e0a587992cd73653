/*
 * View binding for a one-field profile form. Public fields give access to a text input with its
 * layout and a primary and a secondary button, and getRoot returns the given root view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements ViewBinding {
    public final View root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * Five of the ten arguments become fields. The form flow, image, title, info text and
     * guideline are not exposed through this binding.
     */
    public ProfileFormBinding(View root, MaterialButton primaryButton, Flow formFlow, ImageView image, AppCompatTextView title, AppCompatTextView infoText, MaterialButton secondaryButton, TextInputEditText inputField, TextInputLayout inputLayout, Guideline guideline) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
