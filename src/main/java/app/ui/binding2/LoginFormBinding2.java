/*
 * View binding for a login form. It exposes email, password and code inputs, each with its
 * TextInputLayout, plus submit and cancel buttons and a message text. getRoot returns the root
 * view passed to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding2 implements ViewBinding {
    public final View root;

    /**
     * Each input is paired with a TextInputLayout (emailLayout, passwordLayout, codeLayout), which
     * is where hint and error text for that input is shown.
     */
    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final MaterialButton submitButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final AppCompatTextView messageText;

    public final MaterialButton cancelButton;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeLayout;

    /**
     * Only ten of the fourteen arguments become fields. The actions flow, step text, flow trigger
     * view and guideline are not exposed through this binding.
     */
    public LoginFormBinding2(View root, TextInputEditText emailInput, TextInputLayout emailLayout, MaterialButton submitButton, TextInputEditText passwordInput, TextInputLayout passwordLayout, Flow actionsFlow, AppCompatTextView messageText, AppCompatTextView stepText, MaterialButton cancelButton, TextInputEditText codeInput, TextInputLayout codeLayout, View actionsFlowTrigger, Guideline guideline) {
        this.root = root;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
