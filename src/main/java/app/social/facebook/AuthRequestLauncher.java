/*
 * Receives the result of an OpenID discovery fetch and, on success, builds an authorization-code
 * request and launches its intent from the activity. The client ID is derived from the config's
 * terms-of-service URL and the redirect URI from the package name. The presenter's inProgress flag
 * is raised only just before launch, so a fetch error, config error or empty URL ends with no
 * launch and inProgress unchanged.
 */
package app.social.facebook;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.pmc.ConnectConfig;
import app.pmc.TorviToImpl;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

public final class AuthRequestLauncher implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final Activity activity;
    public final SocialLoginViewModel2 presenter;

    public AuthRequestLauncher(SocialLoginViewModel2 socialLoginViewModel, Activity activity) {
	this.presenter = socialLoginViewModel;
	this.activity = activity;
    }

    public final void onFetchConfigurationCompleted(AuthorizationServiceConfiguration authorizationServiceConfiguration, AuthorizationException exception) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	Activity activity = this.activity;
	ConnectConfig config;
	if (exception != null) {
		d0.a.a.a(exception.errorDescription);
	} else {
		try {
		    config = TorviToImpl.getInstance(socialLoginViewModel.getApplication()).config;
		} catch (Exception error) {
		    // A config lookup that throws is logged and treated as missing, so no request is
		    // launched.
		    d0.a.a.b(error);
		    config = null;
		}
		if (config != null && authorizationServiceConfiguration != null) {
		    String tosUrl = config.getTosUrl();
		    if (!TextUtils.isEmpty(tosUrl)) {
			socialLoginViewModel.inProgress = true;
			// Only the text before the first dot is kept: "abc.example.com" gives prefix "abc" and
			// client ID "abc.apps.googleusercontent.com"; a URL with no dot is used whole.
			String prefix = tosUrl.split("\\.")[0];
			String clientId = prefix + ".apps.googleusercontent.com";
			// The scheme is the package name, e.g. "com.example.app:/oauth2redirect".
			Uri OAuth_CALLBACK_URI = Uri.parse(socialLoginViewModel.getApplication().getPackageName() + ":/oauth2redirect");
			AuthorizationRequest request = new AuthorizationRequest.Builder(authorizationServiceConfiguration, clientId,
				ResponseTypeValues.CODE, OAuth_CALLBACK_URI).setScope("email profile").build();
			AuthorizationService service = new AuthorizationService(activity);
			try {
				activity.startActivityForResult(service.getAuthorizationRequestIntent(request), 1122);
			} finally {
				// The service is disposed right after the launch attempt, whether or not
				// startActivityForResult throws.
				service.dispose();
			}
		    }
		}
	    }
    }
}
