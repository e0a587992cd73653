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

/**
 * Shows the legal acceptance texts; when userShouldValidate is set, the user must answer through
 * accept or reject.
 */
public final class LegalDialog extends BaseDialog {

    public final LegalUserInfo legal;

    public final boolean userShouldValidate;

    public LegalListener legalListener;

    public LegalDialog(@NonNull Context context, boolean userShouldValidate, @NonNull AuthNavigator hrefLinkDispatcher, LegalUserInfo legal, LegalListener legalListener) {
        super(context, R.layout.pmc_dialog_legal);
        this.userShouldValidate = userShouldValidate;
        this.legal = legal;
        this.legalListener = legalListener;
        // Requires acceptCGUTV in the layout, because the result is used without a null check.
        TextView cguTextView = this.view.findViewById(R.id.acceptCGUTV);

        TextView cguView = cguTextView;

        // Strings are resolved from the root view's context.
        Context cguContext = cguView.getRootView().getContext();
        Spannable linkText = Spannable.Factory.getInstance().newSpannable(cguContext.getString(2132019569));

        String urlParam = cguContext.getString(2132019673);

        HrefClickableSpan dispatcherParam = new HrefClickableSpan(hrefLinkDispatcher, urlParam);

        String spannableFindStr = cguContext.getString(2132019582);

        // Attaches the span for urlParam to the spannableFindStr part of the text.
        AccountUiKt.applyLinkSpan(linkText, dispatcherParam, spannableFindStr);

        cguView.setMovementMethod(new ClickSpanMovement());

        TextView.BufferType bufferSpanType = TextView.BufferType.SPANNABLE;
        cguView.setText(linkText, bufferSpanType);

        // Same steps for acceptCDDTV, with its own text, link and URL.
        TextView cddTextView = this.view.findViewById(R.id.acceptCDDTV);
        TextView cddView = cddTextView;

        Context cddContext = cddView.getRootView().getContext();
        Spannable mutableText = Spannable.Factory.getInstance().newSpannable(cddContext.getString(2132019567));

        String cddUrl = cddContext.getString(2132019672);

        HrefClickableSpan dispatcherParam2 = new HrefClickableSpan(hrefLinkDispatcher, cddUrl);

        String linkTextCdd = cddContext.getString(2132019568);
        AccountUiKt.applyLinkSpan(mutableText, dispatcherParam2, linkTextCdd);

        cddView.setMovementMethod(new ClickSpanMovement());

        cddView.setText(mutableText, bufferSpanType);
    }

    @NonNull
    @Override
    public AlertDialog createDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        MaterialAlertDialogBuilder viewBuilder = dialogBuilder.setView(this.view);

        int titleResId = 2132019638;

        // Back and outside taps close the dialog only when no validation is required; otherwise
        // the buttons are the only way out.
        viewBuilder.setCancelable(!userShouldValidate);
        if (userShouldValidate) {
            viewBuilder.setTitle(titleResId);

            MaterialAlertDialogBuilder positiveButtonBuilder = viewBuilder.setPositiveButton(2132019636, new LegalAcceptClickListener(this));

            int negativeButtonTextId = 2132019637;

            positiveButtonBuilder.setNegativeButton(negativeButtonTextId, new LegalRejectClickListener(this));
        }

        // Without validation the dialog has no title and no buttons.
        AlertDialog dialog = viewBuilder.create();
        return dialog;
    }

    @Override
    public void onDialogDismissed() {
        dialog = null;
        // Clearing the listener makes any later accept or reject click report nothing.
        legalListener = null;
    }

    public interface LegalListener {
        void onAccept(LegalUserInfo legal);
        void onReject(LegalUserInfo legal);
    }
}
