/*
 * Handles the reply to a token exchange: a received token response is folded into the shared
 * AuthState and published as a login result, while a missing response is reported as social-login
 * error code 2.
 */
package app.social.facebook;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class AuthStateUpdater implements AuthorizationService.TokenResponseCallback {
    public final AuthState authState;
    public final SocialLoginViewModel2 presenter;

    public AuthStateUpdater(SocialLoginViewModel2 presenter, AuthState authState) {
	this.presenter = presenter;
	this.authState = authState;
    }

    public final void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException exception) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	AuthState authState = this.authState;
	if (tokenResponse != null) {
		// The exception is passed in as well, so AuthState records it together with the response.
		authState.update(tokenResponse, exception);
		socialLoginViewModel.loginResult.setValue(new SocialLoginViewModel2.LoginResult(authState));
	} else {
		socialLoginViewModel.handleSocialLoginError(2);
    }
}
}
