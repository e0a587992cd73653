package app.pmc;

import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.UserProfile;

/**
 * Callbacks for a login flow: a loaded profile with its provider id, a login outcome, and logout.
 */
public interface LoginListener {
  void onProfileLoaded(UserProfile userProfile, String providerId);

  void onLoginResult(LoginType loginType, String errorMessage, boolean success);

  void onLogout();
}
