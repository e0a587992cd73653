/*
 * Keeps the signed-in user in the platform AccountManager. Only the first account of the
 * configured type is used, its tokens are cached in fields, and the profile details are stored as
 * account user data. The constructor loads both tokens when an account already exists. saveTokens
 * stores nothing until an account exists, so saveUserProfile, which creates the account, has to
 * run first. isLoggedIn and getUserData both depend on the cached refresh token being non-empty.
 */
package app.account2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.UserProfile;

import app.pmc.ConnectConfig;
import app.text.PrismaLog;

import kotlin.jvm.internal.Intrinsics;

public final class AccountManagerRepository implements AccountRepository {

  public final AccountManager accountManager;
  /**
   * Supplies the account type used for every lookup and the client id that keys both stored
   * tokens.
   */
  public final ConnectConfig config;

  /**
   * In-memory copies of the stored tokens. The getters return these without reading the account
   * manager, so every write below updates the field and the stored token together.
   */
  public String accessToken;
  public String refreshToken;

  public AccountManagerRepository(AccountManager accountManager, final ConnectConfig config) {
    this.accountManager = accountManager;
    this.config = config;
    if (hasAccount()) {
      // peekAuthToken reads the cached token without starting an authentication flow.
      accessToken = accountManager.peekAuthToken(getAccount(), getAccessTokenKey());
      refreshToken = accountManager.peekAuthToken(getAccount(), this.config.clientId);
    }
  }

  @Override
  public boolean isLoggedIn() {
    // An account whose tokens were cleared still exists but counts as logged out.
    return hasAccount() && !TextUtils.isEmpty(getRefreshToken());
  }

  @Override
  public void clearTokens() {
    // The stored tokens are invalidated first, then the cached copies are dropped so the getters
    // return null.
    accountManager.invalidateAuthToken(config.accountType, refreshToken);
    accountManager.invalidateAuthToken(config.accountType, accessToken);
    refreshToken = null;
    accessToken = null;
  }

  @Override
  public boolean hasAccount() {
    return accountManager.getAccountsByType(config.accountType).length != 0;
  }

  @Override
  public void saveTokens(final TokenUser data) {
    if (hasAccount()) {
      // A missing or empty access token is treated as a logout: existing tokens are cleared rather
      // than overwritten.
      if (data == null || TextUtils.isEmpty(data.accessToken)) {
        clearTokens();
      } else {
        accessToken = data.accessToken;
        accountManager.setAuthToken(getAccount(), getAccessTokenKey(), data.accessToken);
        // A null refresh token keeps the one already stored, so a response carrying only a new
        // access token leaves the refresh token intact.
        if (data.refreshToken != null) {
          accountManager.setAuthToken(getAccount(), config.clientId, data.refreshToken);
          refreshToken = data.refreshToken;
        }
      }
    }
  }

  @Override
  public void saveUserProfile(final UserProfile profile,
      final LoginType type) {
    if (profile != null) {
      String newEmail = profile.email;
      // The account name is the profile email. With the same email the data is updated in place
      // and the tokens are kept; with a different email the old account and its tokens are removed
      // and a new account is created.
      final boolean sameAccount = hasAccount() && TextUtils.equals(getAccount().name, newEmail);
      if (sameAccount) {
        setUserData("USER_ID", profile.id);
        setUserData("USER_FIRST_NAME", profile.firstName);
        setUserData("USER_NAME", profile.lastName);
        setUserData("USER_AVATAR", profile.avatar);
        if (profile.userSessionInfo != null && profile.userSessionInfo.id != null) {
          setUserData("USER_WEB_ID", profile.userSessionInfo.id);
        }
      } else {
        if (hasAccount()) {
          removeAccount();
        }
        try {
          Account account = new Account(profile.email, config.accountType);
          Bundle userData = new Bundle(6);
          userData.putString("USER_ID", profile.id);
          userData.putString("USER_FIRST_NAME", profile.firstName);
          userData.putString("USER_NAME", profile.lastName);
          userData.putString("USER_AVATAR", profile.avatar);
          if (profile.userSessionInfo != null && profile.userSessionInfo.id != null) {
            userData.putString("USER_WEB_ID", profile.userSessionInfo.id);
          }
          // AUTH_TYPE is written only when the account is created; in-place updates leave it
          // unchanged.
          if (type != null) {
            userData.putString("AUTH_TYPE", type.name());
          }
          // The account is added without a password. If the platform refuses with a
          // SecurityException, the exception is logged and no account is stored.
          accountManager.addAccountExplicitly(account, null, userData);
        } catch (SecurityException exception) {
          PrismaLog.logException(exception, "setUserLoginInfo");
        }
      }
    }
  }

  // the refresh token is stored under the client id, the access token under this key
  public final String getAccessTokenKey() {
   return Intrinsics.stringPlus(config.clientId, "_access");
  }

  public final Account getAccount() {
    Account[] accounts = accountManager.getAccountsByType(config.accountType);
    // When several accounts of the type exist, the first one returned is used everywhere.
    return (accounts.length != 0) ? accounts[0] : null;
  }

  @Override
  public String getUserName() {
    if (hasAccount()) {
      Account account = getAccount();
      if (account != null) {
        return account.name;
      }
    }
    return null;
  }

  @Override
  public String getUserData(String key) {
    // Returns null when logged out, even if the account still holds a value for the key.
    return isLoggedIn() ? accountManager.getUserData(getAccount(), key) : null;
  }

  @Override
  public void removeAccount() {
    if (hasAccount()) {
      accountManager.removeAccountExplicitly(getAccount());
    }
    // The cached tokens are cleared even when there was no account to remove.
    refreshToken = null;
    accessToken = null;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public void setUserData(String key, String userId) {
    // Does nothing when no account exists, so user data can't be set before saveUserProfile has
    // created one.
    Account account = getAccount();
    if (account != null) {
      accountManager.setUserData(account, key, userId);
    }
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }
}
