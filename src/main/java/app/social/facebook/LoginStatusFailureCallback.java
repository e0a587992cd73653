/*
 * Handles the Facebook SDK's login-status check: a returned token is published as the login result
 * and clears the in-progress flag, while an error or failure falls back to the interactive login
 * with the stored read permissions.
 */
package app.social.facebook;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;

import java.util.List;

import app.text.PrismaLog;

public class LoginStatusFailureCallback implements LoginStatusCallback {
    public final Activity activity;
    public final List<String> permissions;
    public final SocialLoginViewModel2 presenter;

    public LoginStatusFailureCallback(SocialLoginViewModel2 presenter, Activity activity, List<String> permissions) {
	this.presenter = presenter;
	this.activity = activity;
	this.permissions = permissions;
    }

    @Override
    public void onCompleted(AccessToken accessToken) {
	presenter.loginResult.setValue(new SocialLoginViewModel2.LoginResult(accessToken));
	presenter.inProgress = false;
    }

    @Override
    public void onError(Exception exception) {
	// An error is handled exactly like a plain failure, and the exception itself is dropped.
	onFailure();
    }

    @Override
    public void onFailure() {
	PrismaLog.log("retrieve Login Status failure");
	LoginManager.getInstance().logInWithReadPermissions(this.activity, this.permissions);
    }
}
