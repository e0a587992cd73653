/*
 * Returns a usable access token for API calls. It keeps the stored one while its JWT expiry lies
 * in the future and otherwise trades the stored refresh token for new tokens. AccountRepository is
 * the shared state: tokens are read from it, saved to it after a good renewal and cleared after
 * any failed or expired one. refreshToken runs the renewal with execute, so loadToken can block
 * its caller on the network and returns null when no token can be had.
 */
package app.pmc;

import android.text.TextUtils;

import app.api.AccountApi;
import app.api.GraphQlApi;
import app.account2.AccountRepository;
import app.text.PrismaLog;
import com.auth0.android.jwt.JWT;
import retrofit2.Response;

import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/** Manage user's tokens */
public final class SessionTokenManager implements SessionTokens {
  public final AccountRepository storage;

  public final AccountApi apiClient;

  /** The stored access token as it is, live or not. */
  public String getAccessToken() {
    return storage.getAccessToken();
  }

  /** Load the access token for API calls, refreshing it when it has expired */
  @Override
  public String loadToken() {
    String accessToken = getToken();
    // check for blank
    boolean isEmpty = accessToken == null || l.e0.g.o(accessToken);
    if (!isEmpty) {
      // check if token is valid; a token without expiration counts as valid
      JWT newToken = new JWT(accessToken);
      Date expiration = newToken.getExpiresAt();
      // Example: exp 10:00 and now 10:05 means before is true, so the token is refreshed; with no
      // exp claim the check is null and the stored token is returned.
      if (!Boolean.TRUE.equals(
          expiration == null ? null : expiration.before(Calendar.getInstance().getTime()))) {
        PrismaLog.logInfo("accessToken is still valid");
        return accessToken;
      }
    }
    return refreshToken();
  }

  /** Load refresh token to refresh the access token. If it has expired then clear token */
  public String refreshToken() {
    // Refresh token
    String accountToken = storage.getRefreshToken();
    if (accountToken != null) {
      JWT newToken = new JWT(accountToken);
      Date expiration = newToken.getExpiresAt();
      // A refresh token must have an exp in the future; one with no exp claim counts as expired
      // here, the reverse of the access-token rule.
      if (!Boolean.TRUE.equals(
          expiration == null ? null : expiration.after(Calendar.getInstance().getTime()))) {
        // Token has expired
        PrismaLog.logException(null, "refresh token is expired");
        storage.clearTokens();
        return null;
      }

      // Token is still valid -- let's use it
      try {
        GraphQlApi api = apiClient.getGraphQlApi();
        HashMap variables = new HashMap<>();
        // The refresh token itself is the credential for renewToken, and execute blocks until the
        // server answers.
        Response<GraphResponse<GraphData<TokenUser>>> response =
            api.renewToken(accountToken,
                new GraphQLRequest("query refreshToken {response:renewToken { jwt, jwtRefresh } }",
                    "refreshToken", variables)).execute();
        if (response.isSuccessful()) {
          GraphResponse<GraphData<TokenUser>> responseBody = response.body();
          GraphError firstError = responseBody != null && responseBody.errors != null
              ? (GraphError) l.u.h.u(responseBody.errors)
              : null;
          // A server error with an error type counts as failure and falls through to clearing the
          // tokens.
          boolean hasError = firstError != null
              && Boolean.TRUE.equals(firstError.hasErrorType());
          if (!hasError) {
            TokenUser tokenUser = responseBody != null
                && responseBody.data != null
                ? responseBody.data.response
                : null;

            // Only a non-empty new access token is stored; otherwise the stored tokens are wiped,
            // but tokenUser's value is still returned as is.
            if (!TextUtils.isEmpty(tokenUser != null ? tokenUser.accessToken : null)) {
              storage.saveTokens(tokenUser);
            } else {
              storage.clearTokens();
            }

            return tokenUser != null ? tokenUser.accessToken : null;
          }
        }
        // This is reached on a non-2xx status or a typed error, so the session ends and null is
        // returned.
        storage.clearTokens();
      } catch (IOException e) {
        // A network failure also clears the stored tokens rather than keeping them for a retry.
        PrismaLog.logException(e, "refresh token error");
        storage.clearTokens();
      }
    }

    return null;
  }

  public SessionTokenManager(AccountRepository accountInfoStorage, AccountApi apiClient) {
    this.storage = accountInfoStorage;
    this.apiClient = apiClient;
  }

  @Override
  public String getToken() {
    // Returns the stored token with no expiry check, the same value as getAccessToken.
    return storage.getAccessToken();
  }
}
