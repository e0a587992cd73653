/*
 * Shows terms text and data-policy text. Each text carries an HrefClickableSpan built from the
 * given AuthNavigator and a URL resource. The constructor fills both text views once. createDialog
 * uses userShouldValidate to decide whether the dialog is cancelable and whether it has a title
 * with accept and decline buttons. Those buttons go through LegalAcceptClickListener and
 * LegalRejectClickListener, which read legalListener and legal from this object.
 */
package app.account.dialog;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.telsanex.elisa.R;

import app.login.AuthNavigator;
import app.social.link.HrefClickableSpan;
import app.api.AccountUiKt;
import app.text.ClickSpanMovement;

public final class LegalDialog extends BaseDialog {

    public final LegalUserInfo legal;

    /**
     * When true, the dialog cannot be cancelled and shows a title with accept and decline buttons.
     * When false, it has neither and can be cancelled.
     */
    public final boolean userShouldValidate;

    /**
     * Nulled on dismissal, so button handlers that run afterwards report nothing.
     */
    public LegalListener legalListener;

    public LegalDialog(@NonNull Context context, boolean userShouldValidate, @NonNull AuthNavigator hrefLinkDispatcher, LegalUserInfo legal, LegalListener legalListener) {
        super(context, R.layout.pmc_dialog_legal);
        this.userShouldValidate = userShouldValidate;
        this.legal = legal;
        this.legalListener = legalListener;
        // The lookup result is used without a null check, so a layout without this id fails with
        // NullPointerException at the next line.
        TextView cguTextView = this.view.findViewById(R.id.acceptCGUTV);

        TextView cguView = cguTextView;

        Context cguContext = cguView.getRootView().getContext();
        Spannable linkText = Spannable.Factory.getInstance().newSpannable(cguContext.getString(R.string.account_legal_terms_text));

        String urlParam = cguContext.getString(R.string.account_legal_terms_url);

        // The span holds the navigator and the URL; applyLinkSpan receives the text, the span and
        // the link substring it belongs to.
        HrefClickableSpan dispatcherParam = new HrefClickableSpan(hrefLinkDispatcher, urlParam);

        String spannableFindStr = cguContext.getString(R.string.account_legal_terms_link);

        AccountUiKt.applyLinkSpan(linkText, dispatcherParam, spannableFindStr);

        cguView.setMovementMethod(new ClickSpanMovement());

        TextView.BufferType bufferSpanType = TextView.BufferType.SPANNABLE;
        cguView.setText(linkText, bufferSpanType);

        // Repeats the steps above for the data-policy view, with its own text, URL and link
        // resources, and reuses bufferSpanType.
        TextView cddTextView = this.view.findViewById(R.id.acceptCDDTV);
        TextView cddView = cddTextView;

        Context cddContext = cddView.getRootView().getContext();
        Spannable mutableText = Spannable.Factory.getInstance().newSpannable(cddContext.getString(R.string.account_legal_data_policy_text));

        String cddUrl = cddContext.getString(R.string.account_legal_data_policy_url);

        HrefClickableSpan dispatcherParam2 = new HrefClickableSpan(hrefLinkDispatcher, cddUrl);

        String linkTextCdd = cddContext.getString(R.string.account_legal_data_policy_link);
        AccountUiKt.applyLinkSpan(mutableText, dispatcherParam2, linkTextCdd);

        cddView.setMovementMethod(new ClickSpanMovement());

        cddView.setText(mutableText, bufferSpanType);
    }

    @NonNull
    @Override
    public AlertDialog createDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        MaterialAlertDialogBuilder viewBuilder = dialogBuilder.setView(this.view);

        int titleResId = R.string.account_legal_title;

        // Cancelable only when no choice is required. A cancel or dismissal reaches
        // onDialogDismissed through the base listeners.
        viewBuilder.setCancelable(!userShouldValidate);
        // Without validation no buttons are added, so the dialog can only be closed by cancelling
        // it, for example with back.
        if (userShouldValidate) {
            viewBuilder.setTitle(titleResId);

            MaterialAlertDialogBuilder positiveButtonBuilder = viewBuilder.setPositiveButton(R.string.account_legal_accept, new LegalAcceptClickListener(this));

            int negativeButtonTextId = R.string.account_legal_decline;

            positiveButtonBuilder.setNegativeButton(negativeButtonTextId, new LegalRejectClickListener(this));
        }

        AlertDialog dialog = viewBuilder.create();
        return dialog;
    }

    /**
     * Drops the listener so no accept or reject is reported after dismissal. AlertDialog runs a
     * button's click handler before it dismisses, so the handlers still see the listener.
     */
    @Override
    public void onDialogDismissed() {
        dialog = null;
        legalListener = null;
    }

    public interface LegalListener {
        void onAccept(LegalUserInfo legal);
        void onReject(LegalUserInfo legal);
    }
}
