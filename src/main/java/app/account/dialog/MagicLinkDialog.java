/*
 * Hosts an email form in a dialog and passes its views to an EmailFormController, which drives the
 * form and calls back through FormListener. The constructor looks up five form views and throws
 * with the id of the first one not found. showDialog shows the dialog, then asks the controller's
 * navigator to call openMagicLinkLogin for the controller's activity. Both onDismiss and onSuccess
 * from the controller dismiss the dialog.
 */
package app.account.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.elisa.R;

import app.login.EmailFormController;
import app.login.PMCViewModel;
import app.navigation.AccountNavigator;

public final class MagicLinkDialog extends BaseDialog implements EmailFormController.FormListener {

    /**
     * Built once in the constructor; showDialog and MagicLinkDismissListener read it.
     */
    public final EmailFormController presenter;

    public MagicLinkDialog(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull Activity activity, AccountNavigator repository, @NonNull PMCViewModel pmcViewModel, @Nullable String email, @Nullable CharSequence message) {
        super(context, R.layout.pmc_magic_link_form_vertical);

        // The form is a child of the scroll-view root and is checked before its own children, so
        // its failure is reported with the root's resources.
        int layoutId = R.id.form;

        View root = view;
        View formView = root.findViewById(layoutId);
        if (formView == null) {
            String resourceName = root.getResources().getResourceName(layoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // missingId follows each lookup inside formView, so the exception at the end names the
        // first view that was not found.
        int missingId = R.id.connectWithPasswordBtn;
        MaterialButton connectWithPasswordButton = (MaterialButton) formView.findViewById(R.id.connectWithPasswordBtn);
        if (connectWithPasswordButton != null) {
            missingId = R.id.emailInputET;
            TextInputEditText emailInput = (TextInputEditText) formView.findViewById(R.id.emailInputET);
            if (emailInput != null) {
                missingId = R.id.emailInputTIL;
                TextInputLayout emailLayout = (TextInputLayout) formView.findViewById(R.id.emailInputTIL);
                if (emailLayout != null) {
                    missingId = R.id.sendMagicLinkBtn;
                    MaterialButton sendMagicLinkButton = (MaterialButton) formView.findViewById(R.id.sendMagicLinkBtn);
                    if (sendMagicLinkButton != null) {
                        missingId = com.batch.android.R.id.title;
                        AppCompatTextView titleView = (AppCompatTextView) formView.findViewById(com.batch.android.R.id.title);
                        if (titleView != null) {
                            // The casts require the form to be a LinearLayout and the root a
                            // NestedScrollView; any other layout throws ClassCastException.
                            LinearLayout formLayout = (LinearLayout) formView;
                            NestedScrollView scrollView = (NestedScrollView) root;

                            EmailFormController.FormViews formViews = new EmailFormController.FormViews(titleView, emailInput, emailLayout, sendMagicLinkButton, connectWithPasswordButton);

                            MagicLinkDialog dialogFormListener = this;

                            // email and message may be null and are passed through to the
                            // controller as given.
                            this.presenter = new EmailFormController(lifecycleOwner, formViews, dialogFormListener, activity, repository, pmcViewModel, email, message);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = formView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public AlertDialog createDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        MaterialAlertDialogBuilder viewBuilder = dialogBuilder.setView(this.view);

        viewBuilder.setOnDismissListener(
            new MagicLinkDismissListener(this));

        AlertDialog dialog = viewBuilder.create();
        return dialog;
    }

    @Override
    public void showDialog() {
        // The dialog is built and shown first. The navigator call comes afterwards and is skipped
        // when the controller has no navigator.
        super.showDialog();

        EmailFormController presenter = this.presenter;

        AccountNavigator repository = presenter.repository;
        if (repository != null) {
            repository.openMagicLinkLogin(presenter.activity);
        }
    }

    /**
     * Called by the controller. Dismissing goes through the base dismiss listener, which clears
     * dialog.
     */
    @Override
    public void onDismiss() {
        dismissDialog();
    }

    @Override
    public void onSuccess() {
        dismissDialog();
    }
}
