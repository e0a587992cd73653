/*
 * Acts as the Android account authenticator: it answers AccountManager requests either by asking
 * for the sign-in screen or by returning a token already stored for the account. addAccount, and
 * getAuthToken when no token is cached, return a bundle holding an Intent for TorviToActivity
 * under KEY_INTENT. That Intent carries the authenticator response so the activity can complete
 * the pending request, plus a FAST_CONNECT flag. getAuthToken accepts only the token type held in
 * authConfig.tokenSignUp. The other callbacks return an empty bundle, a null label or a false
 * feature result.
 */
package app.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvito.android.ui.TorviToActivity;

import app.config.AccountMetaData;
import app.text.PrismaLog;

public final class PrismaAuthenticator extends AbstractAccountAuthenticator {

    public final Context context;
    public final AccountMetaData authConfig;

    public PrismaAuthenticator(Context context) {
        super(context);
        this.context = context;
        // AccountMetaData is built once here and supplies the tokenSignUp value that every
        // getAuthToken call compares against.
        authConfig = new AccountMetaData(context);
    }

    @Override
    public Bundle addAccount(
        AccountAuthenticatorResponse response,
        String accountType,
        String authTokenType,
        String[] requiredFeatures,
        Bundle options
    ) {
        PrismaLog.logInfo("> add account");
        // The activity is not started here; AccountManager launches the Intent returned under
        // KEY_INTENT on behalf of the caller.
        Intent i = new Intent(context, TorviToActivity.class);
        i.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        // Passing the response lets the activity report the result or error back to the
        // AccountManager caller once sign-in finishes.
        i.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        i.putExtra("FAST_CONNECT", true);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(AccountManager.KEY_INTENT, i);
        return bundle;
    }

    @Override
    public Bundle editProperties(
        AccountAuthenticatorResponse response,
        String accountType
    ) {
        return Bundle.EMPTY;
    }

    @Override
    public Bundle confirmCredentials(
        AccountAuthenticatorResponse response,
        Account account,
        Bundle options
    ) {
        return Bundle.EMPTY;
    }

    @Override
    public Bundle getAuthToken(
        AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options
    ) {
        PrismaLog.logInfo("getAuthToken");

        // If the caller requested an authToken type we don't support, then return an error
        if (!TextUtils.equals(authConfig.tokenSignUp, authTokenType)) {
            PrismaLog.logInfo("invalid tokenUserSignUp type");
            Bundle result = new Bundle(1);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            return result;
        }

        // Look for an AuthToken already stored in the Account Manager.
        AccountManager accountManager = AccountManager.get(context);
        // peekAuthToken only reads the AccountManager cache and makes no network call; it yields
        // null when nothing is stored, which sends control to the sign-in branch.
        String authToken = accountManager.peekAuthToken(account, authTokenType);
        // Only whether a token exists is logged, never the token itself.
        PrismaLog.logInfo(String.format("> peekAuthToken returned - %s", TextUtils.isEmpty(authToken) ? "no token" : "a token"));

        // No stored token: let the user authenticate again
        if (TextUtils.isEmpty(authToken)) {
            Intent i = new Intent(context, TorviToActivity.class);
            i.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            // Account fields are guarded because the account may be null; the extras are then null
            // and the activity gets no prefilled name or type.
            i.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account == null ? null : account.type);
            i.putExtra(AccountManager.KEY_ACCOUNT_NAME, account == null ? null : account.name);
            i.putExtra("FAST_CONNECT", true);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable(AccountManager.KEY_INTENT, i);
            return bundle;
        } else {
            // Otherwise we found an AuthToken, package it up

            Bundle result = new Bundle(3);

            result.putString(AccountManager.KEY_ACCOUNT_NAME, account == null ? null : account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account == null ? null : account.type);

            // Name, type and token are the three keys AccountManager expects in a successful
            // getAuthToken result, which is why the bundle was sized for 3.
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(
        AccountAuthenticatorResponse response,
        Account account,
        String[] features
    ) {
        Bundle result = new Bundle(1);
        // Every feature query is answered with false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public Bundle updateCredentials(
        AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options
    ) {
        return Bundle.EMPTY;
    }
}
