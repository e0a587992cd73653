package app.social.facebook;

import x.a.a.y_2;

/**
 * Stores a token response in authState and publishes it. A null token response reports error 2
 * instead.
 */
public final class AuthStateUpdater implements x.a.a.h.b {
    public final x.a.a.b authState;
    public final SocialLoginViewModel2 presenter;

    public AuthStateUpdater(SocialLoginViewModel2 presenter, x.a.a.b authState) {
	this.presenter = presenter;
	this.authState = authState;
    }

    public final void a(y_2 tokenResponse, x.a.a.c exception) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	x.a.a.b authState = this.authState;
	if (tokenResponse != null) {
		l.a.a.a.v0.m.j1.c.z(exception == null, "exactly one of tokenResponse or authException should be non-null");
		x.a.a.c previousError = authState.c_3;
		// Any earlier error is logged and then cleared, so the new token response replaces the
		// error state.
		if (previousError != null) {
		    x.a.a.b0.a.f("AuthState.update should not be called in an error state (%s), call updatewith the result of the fresh authorization response first",
			    previousError);
		    authState.c_3 = null;
		}
		if (exception != null) {
		    if (exception.b == 2) {
			authState.c_3 = exception;
		    }
		} else {
		    authState.b = tokenResponse;
		}
		socialLoginViewModel.loginResult.l(new SocialLoginViewModel2.LoginResult(authState));
	} else {
		// Error 2 is reported whenever tokenResponse is null, whatever the exception holds.
		socialLoginViewModel.handleSocialLoginError(2);
    }
}
}
