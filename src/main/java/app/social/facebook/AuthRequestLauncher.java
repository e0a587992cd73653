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

import app.SdkConfig;
import app.SdkCore;
import net.openid.appauth.AuthorizationManagementActivity;

/**
 * Called with either a configuration or an error. On success it builds an authorization request
 * and starts it in AuthorizationManagementActivity.
 */
public final class AuthRequestLauncher implements x.a.a.i.b {
    public final Activity activity;
    public final SocialLoginViewModel2 presenter;

    public AuthRequestLauncher(SocialLoginViewModel2 socialLoginViewModel, Activity activity) {
	this.presenter = socialLoginViewModel;
	this.activity = activity;
    }

    public final void a(x.a.a.i authorizationServiceConfiguration, x.a.a.c exception) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	Activity activity = this.activity;
	SdkConfig config;
	// An error is only logged; no request starts and inProgress is left as it was.
	if (exception != null) {
		d0.a.a.a(exception.e);
	} else {
		try {
		    config = SdkCore.getInstance(socialLoginViewModel.context.getApplicationContext()).config;
		} catch (PackageManager.NameNotFoundException error) {
		    d0.a.a.b(error);
		    // A failed config lookup is logged and ends the flow below without starting anything.
		    config = null;
		}
		if (config != null && authorizationServiceConfiguration != null) {
		    String tosUrl = config.getTosUrl();
		    if (!TextUtils.isEmpty(tosUrl)) {
			// This is set before launching and is not cleared here, even if a later step throws.
			socialLoginViewModel.inProgress = true;
			String prefix = tosUrl.split("\\.")[0];
			// The client id comes from the first dot-separated part of the ToS URL, e.g.
			// "123-ab.example.com" becomes "123-ab.apps.googleusercontent.com".
			String clientId = prefix + ".apps.googleusercontent.com";
			// The scheme is the app's package name, e.g. "com.example.app:/oauth2redirect".
			Uri OAuth_CALLBACK_URI = Uri.parse(socialLoginViewModel.context.getPackageName() + ":/oauth2redirect");
			x.a.a.f.b builder = new x.a.a.f.b(authorizationServiceConfiguration, clientId, "code", OAuth_CALLBACK_URI);
			// This is a single list element holding both scopes, separated by a space.
			builder.h = l.a.a.a.v0.m.j1.c.C0(Arrays.asList(new String[]{"email profile"}));
			x.a.a.h service = new x.a.a.h(activity);
			x.a.a.f request = builder.a();
			// give the custom tabs service up to a second to connect
			x.a.a.z.f tabManager = service.c_3;
			try {
			    tabManager.c.await(1L, TimeUnit.SECONDS);
			} catch (InterruptedException interrupted) {
			    x.a.a.b0.a.d().e(4, null, "Interrupted while waiting for browser connection", new Object[0]);
			    tabManager.c.countDown();
			}
			q.d.a.e client = tabManager.b.get();
			q.d.a.h session;
			// With no client or no session, the intent gets no package here and a null session
			// binder below.
			if (client != null) {
			    session = client.b(null);
			    if (session == null) {
				x.a.a.b0.a.f("Failed to create custom tabs session through custom tabs client");
				session = null;
			    }
			} else {
			    session = null;
			}
			// browser intent, bound to the custom tabs session when one exists
			Intent intent = new Intent("android.intent.action.VIEW");
			if (session != null) {
			    intent.setPackage(session.c.getPackageName());
			    p.a.a.a.a_2 callback = (p.a.a.a.a_2) session.b;
			    PendingIntent sessionId = session.d;
			    Bundle bundle = new Bundle();
			    bundle.putBinder("android.support.customtabs.extra.SESSION", callback);
			    if (sessionId != null) {
				bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
			    }
			    intent.putExtras(bundle);
			}
			// The session extra is always present, null when there is no session, so the intent
			// still reads as a custom tab request.
			if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
			    Bundle bundle = new Bundle();
			    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
			    intent.putExtras(bundle);
			}
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
			intent.putExtras(new Bundle());
			intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
			if (service.d == null) {
			    throw new ActivityNotFoundException();
			}
			Uri uri = request.d();
			// When this flag is false, all custom tab extras are dropped and a plain VIEW intent
			// is used.
			if (!service.d.d_5) {
			    intent = new Intent("android.intent.action.VIEW");
			}
			// The package is set after the possible rebuild, so both intent forms target the same
			// browser.
			intent.setPackage(service.d.a_4);
			intent.setData(uri);
			x.a.a.b0.a.a("Using %s as browser for auth, custom tab = %s", intent.getPackage(),
				service.d.d_5.toString());
			Context serviceContext = service.a_4;
			// static read kept for class initialization
			int initTrigger = AuthorizationManagementActivity.a_4;
			Intent managementIntent = new Intent(serviceContext, AuthorizationManagementActivity.class);
			managementIntent.putExtra("authIntent", intent);
			managementIntent.putExtra("authRequest", request.b().toString());
			managementIntent.putExtra("completeIntent", (Parcelable) null);
			managementIntent.putExtra("cancelIntent", (Parcelable) null);
			// The outcome comes back to this activity's onActivityResult under request code 1122.
			activity.startActivityForResult(managementIntent, 1122);
		    }
		}
	    }
    }
}
