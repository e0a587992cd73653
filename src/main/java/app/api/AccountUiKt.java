/*
 * Static helpers used by the account screens. They build the legal dialog, check whether legal
 * info has primary or secondary documents, show and hide messages through a MessageHost, open
 * URLs, add variables to GraphQL request builders and turn parts of the legal notice into tappable
 * links. The message helpers keep at most one snackbar per host: each new snackbar dismisses the
 * previous one and replaces it on the host, and hideMessages dismisses it and cancels the host's
 * toast. The builder helpers change the builder passed in and return it, so calls can be chained.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvito.android.R;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;

import app.legal.LegalInfo2;
import app.login.AuthNavigator;
import app.login.MessageHost;
import app.account.dialog.BaseDialog;
import app.account.dialog.LegalDialog;
import app.social.link.HrefClickableSpan;
import app.model.AppService;
import app.text.ClickSpanMovement;

import kotlin.text.StringsKt;

public final class AccountUiKt {

    public static LegalDialog createLegalView(
        AuthNavigator navigator,
        Context context,
        boolean lazyScroll,
        AuthNavigator hrefLinkDispatcher,
        LegalUserInfo legal,
        LegalDialog.LegalListener listener
    ) {
        return new LegalDialog(context, lazyScroll, hrefLinkDispatcher, legal, listener);
    }

    /**
     * A null userInfo counts as no CGU; otherwise the result depends on primaryLegal alone
     * (secondaryLegal for hasCdd).
     */
    public static boolean hasCgu(LegalInfo2 legalInfo) {
        LegalUserInfo userInfo = legalInfo.getUserInfo();
        return userInfo != null && userInfo.primaryLegal != null;
    }

    public static boolean hasCdd(LegalInfo2 legalInfo) {
        LegalUserInfo userInfo = legalInfo.getUserInfo();
        return userInfo != null && userInfo.secondaryLegal != null;
    }

    /**
     * Returns true whenever there is no router or the router's dialog is not currently showing.
     */
    public static boolean isEmailNotVerified(AuthNavigator navigator) {
        BaseDialog router = navigator.getRouter();
        return !(router != null && router.isDialogShowing());
    }

    /** showMessage under the name the Java screens call it by. */
    public static void showSnackbar(MessageHost host, View view, CharSequence message) {
        showMessage(host, view, message);
    }

    public static void showSnackbar(MessageHost host, View view, @StringRes int stringRes) {
        showMessage(host, view, stringRes);
    }

    public static void showMessage(MessageHost host, View view, CharSequence message) {
        // The new snackbar is stored on the host before it is shown, so the next call or
        // hideMessages can dismiss it.
        Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        BaseTransientBottomBar<?> snackbar = host.getSnackbar();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        host.setSnackbar(snack);
        snack.show();
    }

    public static void showMessage(MessageHost host, View view, @StringRes int stringRes) {
        // getText keeps any styling in the string resource, unlike getString.
        showMessage(host, view, view.getResources().getText(stringRes));
    }

    public static void hideMessages(MessageHost host) {
        BaseTransientBottomBar<?> snackbar = host.getSnackbar();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // The toast is only cancelled; the host keeps its reference.
        Toast toast = host.getToast();
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void openUrl(AuthNavigator navigator, Context context, String url) {
        // If no app can handle ACTION_VIEW for the parsed URI, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        );
    }

    public static void showError(MessageHost host, View view, GraphError error, @StringRes int resource) {
        String message;
        // A server message is preferred; the string resource is used when the error or its message
        // is null.
        if (error != null && (message = error.message) != null) {
            host.showMessage(view, message);
        } else {
            host.showMessage(view, resource);
        }
    }

    public static GraphQLRequest.Builder withEmail(GraphQLRequest.Builder builder, String email) {
        builder.putVariable("email", email);
        return builder;
    }

    public static GraphQLRequest.Builder withCredentials(GraphQLRequest.Builder builder, String email, String password) {
        withEmail(builder, email);
        builder.putVariable("password", password);
        return builder;
    }

    public static GraphQLRequest.Builder withConsentIds(GraphQLRequest.Builder builder, String[] consentIds) {
        // The array goes straight into the variables map under "id", without going through
        // putVariable.
        builder.variables.put("id", consentIds);
        return builder;
    }

    public static GraphQLRequest.Builder withSignupService(GraphQLRequest.Builder builder, AppService appService) {
        // A null or invalid service leaves the builder untouched, so the request carries no
        // signupService variable.
        if (appService != null && appService.isValid()) {
            builder.putVariable("signupService", appService.toString());
        }
        return builder;
    }

    public static void linkifyLegalText(TextView view, AuthNavigator hrefLinkDispatcher) {
        Context context = view.getRootView().getContext();
        // Both links are placed on one Spannable built from the notice text, each on the first
        // place its phrase appears.
        Spannable span = Spannable.Factory.getInstance().newSpannable(context.getString(R.string.pmc_legal_notice));
        applyLinkSpan(
            span,
            new HrefClickableSpan(hrefLinkDispatcher, context.getString(R.string.pmc_prisma_cgu_url)),
            context.getString(R.string.pmc_cgu_span)
        );
        applyLinkSpan(
            span,
            new HrefClickableSpan(hrefLinkDispatcher, context.getString(R.string.pmc_prisma_cdd_url)),
            context.getString(R.string.pmc_cdd)
        );
        // A TextView needs a movement method to deliver taps to its ClickableSpans; without it the
        // links would not respond.
        view.setMovementMethod(new ClickSpanMovement());
        view.setText(span, TextView.BufferType.SPANNABLE);
    }

    public static void applyLinkSpan(Spannable spannable, ClickableSpan clickableSpan, String textToLink) {
        // The search is case-sensitive and starts at 0. For the notice "Read the Terms" and phrase
        // "Terms", start is 9 and the span covers 9 to 14; a missing phrase gives -1 and no span.
        int start = StringsKt.indexOf(spannable, textToLink, 0, false);
        if (start >= 0) {
            // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the phrase also
            // becomes part of the link.
            spannable.setSpan(clickableSpan, start, start + textToLink.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
