/*
 * Drives an email entry form. It attaches validation and error-clearing text watchers to the email
 * field, sets click listeners on the submit and cancel buttons, fills in the message and initial
 * email text, and observes the view model's events. An EmailMessageRetryResult that arrives empty
 * posts Cancelled, shows the Ready state and calls the listener's onSuccess. A failed one puts an
 * error on the email layout. release detaches the observer and the stored watchers and then drops
 * the views and listener.
 */
package app.login;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.api.response.GraphResult;
import app.navigation.AccountNavigator;
import app.text.validation.ErrorClearingWatcher;
import app.text.validation.PatternValidationWatcher;
import app.account.state.ConsentEvent;
import app.account.state.ConsentState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.elisa.R;
import com.torvito.android.api.pojo.reponse.GraphError;

import java.util.List;

public final class EmailFormController implements androidx.lifecycle.Observer {
    /**
     * Set to null by release, like listener. onChanged null-checks both before using them.
     */
    public FormViews views;
    public FormListener listener;
    public final Activity activity;
    public final AccountNavigator repository;

    public final AccountNavigator getNavigator() {
        return repository;
    }
    public final PMCViewModel viewModel;
    public ErrorClearingWatcher errorWatcher;
    public PatternValidationWatcher validationWatcher;

    /**
     * views itself must be non-null, because its fields are read directly. message reaches the
     * message view only when it is non-null, while message2 is always written to the email field.
     * The watchers are added before that text is set, so it reaches them the same way typed input
     * does.
     */
    public EmailFormController(androidx.lifecycle.LifecycleOwner lifecycleOwner, FormViews views, FormListener listener, Activity activity, AccountNavigator repository, PMCViewModel viewModel, final String message, final CharSequence message2) {
        l.z.c.i.e(lifecycleOwner, "lifecycleOwner");
        l.z.c.i.e(activity, "activity");
        l.z.c.i.e(viewModel, "pmcViewModel");

        this.views = views;
        this.listener = listener;
        this.activity = activity;
        this.repository = repository;
        this.viewModel = viewModel;
        TextInputLayout[] textInputLayoutArr = {views.emailLayout};
        this.errorWatcher = new ErrorClearingWatcher(textInputLayoutArr);
        // The validator gets the submit button, the field's current Editable (or null when there
        // is no field) and the standard email address pattern.
        this.validationWatcher = new PatternValidationWatcher(views.submitButton, views.emailInput == null ? null : views.emailInput.getText(), androidx.core.util.PatternsCompat.EMAIL_ADDRESS);
        EditText editText = views.emailInput;
        if (editText != null) {
            editText.addTextChangedListener(this.validationWatcher);
        }
        EditText editText2 = views.emailInput;
        if (editText2 != null) {
            editText2.addTextChangedListener(this.errorWatcher);
        }
        Button button = views.submitButton;
        if (button != null) {
            // Submit clicks go to ForgotPasswordListener and cancel clicks to
            // ConfirmEmailListener, and both hold this controller.
            button.setOnClickListener(new ForgotPasswordListener(this));
        }
        Button button2 = views.cancelButton;
        if (button2 != null) {
            button2.setOnClickListener(new ConfirmEmailListener(this));
        }
        if (message != null) {
            TextView textView = views.messageView;
            if (textView != null) {
                textView.setText(message);
            }
        }
        EditText editText3 = views.emailInput;
        if (editText3 != null) {
            editText3.setText(message2);
        }
        EditText editText4 = views.emailInput;
        if (editText4 != null) {
            TextInputLayout[] textInputLayoutArr2 = {views.emailLayout};
            editText4.addTextChangedListener(new ErrorClearingWatcher(textInputLayoutArr2));
        }
        // Delivery is tied to the lifecycle owner. release removes the observer without waiting
        // for that owner.
        this.viewModel.events.observe(lifecycleOwner, this);
    }

    public final void release() {
        // Each stored watcher is removed only while both it and the email field still exist.
        this.viewModel.events.removeObserver(this);
        ErrorClearingWatcher errorClearingWatcher = this.errorWatcher;
        if (errorClearingWatcher != null) {
            FormViews formViews = this.views;
            EditText editText = formViews != null ? formViews.emailInput : null;
            if (editText != null) {
                editText.removeTextChangedListener(errorClearingWatcher);
            }
        }
        PatternValidationWatcher patternValidationWatcher = this.validationWatcher;
        if (patternValidationWatcher != null) {
            FormViews formViews2 = this.views;
            EditText editText2 = formViews2 != null ? formViews2.emailInput : null;
            if (editText2 != null) {
                editText2.removeTextChangedListener(patternValidationWatcher);
            }
        }
        this.views = null;
        this.listener = null;
    }

    @Override
    public void onChanged(Object obj) {
        String str;
        GraphResult graphResult = (GraphResult) obj;
        // Only EmailMessageRetryResult is handled. An empty result counts as success, a failure
        // sets an error, and any other result of this type changes nothing.
        if (graphResult instanceof GraphResult.EmailMessageRetryResult) {
            if (graphResult.isEmptyResult()) {
                this.viewModel.postAction(ConsentEvent.Cancelled.INSTANCE);
                this.viewModel.showScreen(ConsentState.Ready.INSTANCE);
                FormListener formListener = this.listener;
                if (formListener != null) {
                    formListener.onSuccess();
                }
            } else if (graphResult.isFailure()) {
                FormViews formViews2 = this.views;
                TextInputLayout textInputLayout = formViews2 != null ? formViews2.emailLayout : null;
                if (textInputLayout != null) {
                    List<GraphError> errors = graphResult.getErrors();
                    String str2 = null;
                    if (errors != null) {
                        // Shows the message of the GraphError taken from the list. If the list,
                        // that error or its message is null, the account_email_send_error string
                        // is used instead.
                        GraphError graphError = (GraphError) l.u.h.u(errors);
                        if (graphError != null) {
                            str2 = graphError.message;
                        }
                    }
                    if (str2 == null) {
                        str = this.activity.getString(R.string.account_email_send_error);
                    } else {
                        str = str2;
                    }
                    textInputLayout.setError(str);
                }
            }
        }
    }

    /**
     * Callbacks to the form's host. onChanged calls onSuccess after a successful send.
     */
    public interface FormListener {
        public abstract void onDismiss();

        public abstract void onSuccess();
    }

    /**
     * Plain holder for the form's views. The controller null-checks most of them before use.
     */
    public static final class FormViews {
        public final Button cancelButton;
        public final TextInputEditText emailInput;
        public final TextInputLayout emailLayout;
        public final TextView messageView;
        public final Button submitButton;

        public FormViews(TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Button button, Button button2) {
            this.messageView = textView;
            this.emailInput = textInputEditText;
            this.emailLayout = textInputLayout;
            this.submitButton = button;
            this.cancelButton = button2;
        }
    }
}
