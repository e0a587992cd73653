package app.auth.util;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Static helpers for finishing an activity that may have been started by the account manager.
 */
public final class AccountResultKt {

  /**
   * Sets RESULT_OK on the activity. A non-null token is put in the result intent and
   * also passed to the pending account authenticator response, if there is one.
   * @param result the auth token, or null
   */
  public static final void setResultToken(Activity activity, String result) {
    // The result is always set, so a null token still yields RESULT_OK, just without the token
    // extra.
    Intent res = new Intent();
    if (result != null) {
      res.putExtra("token", result);
      AccountAuthenticatorResponse response = getAuthenticatorResponse(activity);
      if (response != null) {
        // "authtoken" matches AccountManager.KEY_AUTHTOKEN, the key read from an authenticator
        // result.
        Bundle bundle = new Bundle(1);
        bundle.putString("authtoken", result);
        response.onResult(bundle);
      }
    }
    activity.setResult(Activity.RESULT_OK, res);
  }

  /**
   * Null when the activity was started without an authenticator response extra.
   */
  public static final AccountAuthenticatorResponse getAuthenticatorResponse(
      Activity activity) {
    return activity.getIntent()
        .getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
  }
}
