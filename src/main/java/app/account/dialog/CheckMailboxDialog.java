/*
 * Shows a message dialog whose title and text depend on CheckType, with an OK button that has no
 * handler. The constructor binds the title and message views and fills them once. For the two
 * password types, part of the message becomes a clickable span that reports the type to the
 * listener and then dismisses the dialog. onDialogDismissed clears the texts, the listener and the
 * binding.
 */
package app.account.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telsanex.elisa.R;

import app.api.AccountUiKt;
import app.ui.binding2.ScrollTextBinding;
import app.text.ClickSpanMovement;
import app.text.LinkSpan;

public final class CheckMailboxDialog extends BaseDialog {

    public final CheckType checkType;

    /**
     * Cleared in onDialogDismissed, so a span click after dismissal reports nothing.
     */
    public CheckMailboxListener listener;

    public ScrollTextBinding binding;

    public CheckMailboxDialog(@NonNull Context context, @NonNull CheckType checkType, CheckMailboxListener listener) {
        super(context, R.layout.pmc_check_mailbox_dialog);
        this.checkType = checkType;
        this.listener = listener;

        // missingId follows each lookup, so when one returns null the exception names that view.
        // The root must be a NestedScrollView, or the cast in the binding throws
        // ClassCastException.
        View root = view;
        int missingId = com.batch.android.R.id.text;
        AppCompatTextView textView = (AppCompatTextView) root.findViewById(com.batch.android.R.id.text);
        if (textView != null) {
            missingId = com.batch.android.R.id.title;
            AppCompatTextView titleTextView = (AppCompatTextView) root.findViewById(com.batch.android.R.id.title);
            if (titleTextView != null) {
                this.binding = new ScrollTextBinding((NestedScrollView) root, titleTextView, textView);

                CheckType selectedType = this.checkType;
                int viewId;
                switch (selectedType) {
                    default:
                        break;

                    case UpdatePassword:
                    case ResetPassword:
                        ScrollTextBinding binding = this.binding;
                        if (binding != null) {
                            TextView view = binding.titleText;
                            if (view != null) {
                                viewId = R.string.account_check_mailbox_password_title;
                                view.setText(viewId);
                            }
                        }

                        // Both password types share this span. The listener gets true for
                        // UpdatePassword and false for ResetPassword, then the dialog is
                        // dismissed, which reaches onDialogDismissed through the base listener.
                        LinkSpan span = new LinkSpan() {
                            @Override
                            public void onClick(View widget) {
                                CheckMailboxListener listener = CheckMailboxDialog.this.listener;
                                if (listener != null) {
                                    listener.onCheckTypeSelected(checkType == CheckType.UpdatePassword);
                                }
                                dismissDialog();
                            }
                        };

                        // The full message is wrapped in a SpannableString so that
                        // AccountUiKt.applyLinkSpan can be given the span and the link substring
                        // taken from the link resource.
                        String fullText = context.getString(R.string.account_check_mailbox_password_message);
                        SpannableString message = new SpannableString(fullText);

                        String linkText = context.getString(R.string.pmc_check_mailbox_reset_password_link_action_span);
                        AccountUiKt.applyLinkSpan(message, span, linkText);

                        ScrollTextBinding binding2 = this.binding;
                        if (binding2 != null) {
                            TextView view2 = binding2.messageText;
                            if (view2 != null) {
                                // A TextView needs a movement method to dispatch taps to its
                                // clickable spans; SPANNABLE keeps the spans on the stored text.
                                view2.setMovementMethod(new ClickSpanMovement());
                                TextView.BufferType messageMode = TextView.BufferType.SPANNABLE;
                                view2.setText(message, messageMode);
                            }
                        }

                        break;

                    // MagicLink gets a plain title and message with no span, so nothing calls the
                    // listener for this type.
                    case MagicLink:
                        ScrollTextBinding titleBinding = this.binding;
                        if (titleBinding != null) {
                            TextView titleView = titleBinding.titleText;
                            if (titleView != null) {
                                viewId = R.string.account_check_mailbox_magic_link_title;
                                titleView.setText(viewId);
                            }
                        }

                        ScrollTextBinding messageBinding = this.binding;
                        if (messageBinding != null) {
                            TextView messageView = messageBinding.messageText;
                            if (messageView != null) {
                                messageView.setText(R.string.account_check_mailbox_magic_link_message);
                            }
                        }

                        break;
                }
                return;
            }
        }
        // Reached only when one of the two lookups returned null; the message carries the resource
        // name of that id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public AlertDialog createDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        MaterialAlertDialogBuilder viewBuilder = dialogBuilder.setView(view);

        // The positive button is given a null listener, so a tap only closes the dialog.
        int buttonText = android.R.string.ok;

        AlertDialog dialog = viewBuilder.setPositiveButton(buttonText, null).create();
        return dialog;
    }

    public enum CheckType {
        UpdatePassword,
        ResetPassword,
        MagicLink;
    }

    /**
     * Runs on dismiss and on cancel, and a cancel also dismisses, so it can run twice. Each step
     * only nulls or clears, so a repeat call is harmless.
     */
    @Override
    public void onDialogDismissed() {
        dialog = null;

        ScrollTextBinding binding = this.binding;
        TextView textView1 = binding == null ? null : binding.titleText;

        if (textView1 != null) {
            textView1.setText(null);
        }

        ScrollTextBinding textBinding = this.binding;
        TextView textView2 = textBinding == null ? null : textBinding.messageText;

        if (textView2 != null) {
            textView2.setText(null);
        }

        listener = null;
        this.binding = null;
    }

    /**
     * Receives true when the span was tapped in an UpdatePassword dialog and false when it was
     * tapped in a ResetPassword dialog.
     */
    public interface CheckMailboxListener {
        void onCheckTypeSelected(boolean updatePassword);
    }
}
