/*
 * Contract for the signed-in account: its access and refresh tokens, login state, and per-key user
 * data, implemented by AccountManagerRepository over the platform account manager.
 */
package app.account2;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.UserProfile;

public interface AccountRepository {

  String getAccessToken();

  boolean isLoggedIn();

  String getRefreshToken();

  String getUserName();

  String getUserData(String id);

  void clearTokens();

  boolean hasAccount();

  void saveTokens(TokenUser data);

  void saveUserProfile(UserProfile profile, LoginType type);

  void removeAccount();

  void setUserData(String key, String userId);
}
