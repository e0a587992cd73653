/*
 * Drives social sign-in for an Android screen through Google Play services sign-in, a web OpenID
 * flow against Google's issuer, Facebook app login and a Facebook device-code activity, and hands
 * each outcome to observers through the single loginResult event. Start methods launch a flow from
 * an Activity, which must pass its activity results to onActivityResult. That method matches the
 * Google, OpenID, credential and code request codes and passes any other code to the Facebook
 * callback manager, which then calls onSuccess, onCancel or onError. Every start method returns
 * early while the shared inProgress flag is set, and the result handlers clear it. Failures arrive
 * as a LoginResult with error code 1 for Facebook or 2 for Google and OpenID.
 */
package app.social.facebook;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.torvito.android.ui.social.FacebookCodeTvActivity;

import app.config.AppConfig;
import app.pmc.TorviToImpl;
import app.login.SingleLiveEvent;
import app.text.PrismaLog;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;

import androidx.lifecycle.AndroidViewModel;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

/**
 * Implements the Facebook login callback so LoginManager reports Facebook outcomes straight to
 * this view model through the registered callbackManager.
 */
public class SocialLoginViewModel2 extends AndroidViewModel implements FacebookCallback<com.facebook.login.LoginResult> {

	/**
	 * Read permissions handed to the Facebook status callback when express login starts.
	 */
	public static final List<String> SCOPES = Arrays.asList("email", "public_profile");
	public GoogleSignInClient googleClient;
	/**
	 * One-shot event; each flow sets a LoginResult holding a token, a credential or an error code,
	 * and an empty result is posted when a flow restarts.
	 */
	public SingleLiveEvent<LoginResult> loginResult = new SingleLiveEvent<>();

	/**
	 * Guards against starting a second flow before the first reports back.
	 */
	public boolean inProgress = false;
	public CredentialsClient credentialsClient;
	public CallbackManager callbackManager;




	/**
	 * The Google client and the credentials client exist only when Play services report success;
	 * otherwise both stay null and the Google entry points do nothing.
	 */
	public SocialLoginViewModel2(Application application) {
		super(application);

		if (isGooglePlayServicesAvailable(application)) {
			buildGoogleClient(application, null);

			credentialsClient = Credentials.getClient(application, new CredentialsOptions.Builder().forceEnableSaveDialog().build());

			new CredentialRequest.Builder().setPasswordLoginSupported(true).setAccountTypes("https://accounts.google.com").build();

		}

		// Facebook setup runs only when d.a.d.f.r2 returns false; otherwise callbackManager stays
		// null and unmatched activity results return false.
		if (d.a.d.f.r2(application) == false) {

			if (callbackManager == null) {
				// switch on the Facebook SDK user settings that are still off
				if (!FacebookSdk.getAutoInitEnabled()) {
					FacebookSdk.setAutoInitEnabled(true);
				}

				if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
					FacebookSdk.setAutoLogAppEventsEnabled(true);
					AppEventsLogger.activateApp(application);
				}

				// This manager is what onActivityResult falls back to for request codes it does
				// not match itself.
				callbackManager = CallbackManager.Factory.create();

				// register this view model as the login callback
				LoginManager.getInstance().registerCallback(callbackManager, this);

			}

		}

	}

	/**
	 * Clears the pending result, then fetches the discovery document asynchronously; the
	 * AuthRequestLauncher callback receives the fetched configuration and the activity.
	 */
	public void startOpenIdLogin(Activity activity) {

		if (inProgress) {
			return;
		}

		clearPendingResult();

		final AuthRequestLauncher callback = new AuthRequestLauncher(this, activity);
		final Uri uri = Uri.parse("https://accounts.google.com/");
		// fetch the issuer's OpenID Connect discovery document
		Uri discoveryUri = uri.buildUpon().appendPath(".well-known").appendPath("openid-configuration").build();
		AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, callback);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {


		// Handles a chosen saved credential; this branch returns true even when the user cancels
		// or no credential is attached.
		if (requestCode == RC_READ) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
				if (credential != null) {

					PrismaLog.logInfo(String.format("handleCredential => id:%s | type:%s", credential.getId()
							, credential.getAccountType()));



					// A credential with no account type is a password credential: with an empty
					// password it is saved again, otherwise it is emitted as the result.
					if (credential.getAccountType() == null) {
						if (TextUtils.isEmpty(credential.getPassword())) {
							clearPendingResult();
							saveCredential(credential);
						}else {
							loginResult.setValue(new LoginResult(credential));
						}
					} else {
						String issuer = credential.getAccountType();
						if (
								"https://accounts.google.com".equals(issuer)
								) {
							// The credential id becomes the account name, so silent sign-in
							// targets that Google account.
							buildGoogleClient(getApplication(), credential.getId());
							googleSilentSignIn(credential);
							return true;
						}
					}
				}
			}
			return true;
		}else if (requestCode == RC_SAVE) {
			return true;
		} else if (requestCode == REQUEST_CODE_AAD_SIGN_IN) {
			// The task's value or its ApiException decides the outcome in handleSignInResult2.
			handleSignInResult2(GoogleSignIn.getSignedInAccountFromIntent(data));
			return true;
		}else if (requestCode == REQUEST_CODE_FACEBOOK_CODE) {

			String tokenFromCode = null;

			if (resultCode == Activity.RESULT_OK && data != null) {
				// The token comes back in the tokenUserSignUp extra and is kept as authCode; the
				// log records only whether it arrived, not its value.
				tokenFromCode = data.getStringExtra("tokenUserSignUp");
				PrismaLog.logInfo("facebook tokenFromCode => "+ (tokenFromCode != null?"<received>":"null"));

				// A missing or empty token counts as a Facebook failure, error code 1.
				if(TextUtils.isEmpty(tokenFromCode)==false){
					loginResult.setValue(new LoginResult(tokenFromCode));
				} else {
					handleSocialLoginError(1);
				}

			}else {
				handleSocialLoginError(1);
			}
			inProgress = false;
			return true;

		}else if(requestCode == REQUEST_CODE_LOGIN_OPEN_ID){

			if (resultCode == Activity.RESULT_OK && data != null) {

				AuthorizationResponse authResponse = AuthorizationResponse.fromIntent(data);
				AuthorizationException authException = AuthorizationException.fromIntent(data);
				AuthState resp = new AuthState(authResponse, authException);

				// When authResponse is null nothing is emitted here, though inProgress is still
				// cleared below.
				if(authResponse != null){

					// exchange the authorization code for tokens
					final AuthorizationService authService = new AuthorizationService(getApplication());
					final AuthorizationService.TokenResponseCallback updater = new AuthStateUpdater(this, resp);
					// The wrapper calls dispose in a finally block, so the service is released
					// after AuthStateUpdater runs, even if the updater throws.
					authService.performTokenRequest(
							authResponse.createTokenExchangeRequest(), new AuthorizationService.TokenResponseCallback() {
								@Override
								public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException ex) {
									try {
										updater.onTokenRequestCompleted(tokenResponse, ex);
									} finally {
										authService.dispose();
									}
								}
							});

				}


			}else {
				handleSocialLoginError(2);
			}

			inProgress = false;
			return true;

		}



		// Without Facebook setup there is no handler left for this request code.
		if (callbackManager == null) {
			return false;
		}

		// hand the result to the Facebook callbacks registered for this request code
		return callbackManager.onActivityResult(requestCode, resultCode, data);
	}




	/**
	 * Unregisters the Facebook callback, signs out of both SDKs and drops the credentials client,
	 * so a later saveCredential does nothing.
	 */
	@Override
	public void onCleared() {



		if (callbackManager != null) {
			LoginManager.getInstance().unregisterCallback(callbackManager);
		}

		logOutSDKs();



		credentialsClient = null;

	}

	public boolean isGooglePlayServicesAvailable(Context context) {

		int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		// Zero is ConnectionResult.SUCCESS; any other code, such as a missing or outdated Play
		// services install, counts as unavailable.
		return resultCode == 0;
	}

	/**
	 * If reading the config throws, the error is logged and googleClient keeps whatever value it
	 * had before.
	 */
	public final void buildGoogleClient(Context context, String email) {

		app.pmc.ConnectConfig config = null;
		try {
			config = TorviToImpl.getInstance(context.getApplicationContext()).config;
		} catch (Exception e) {

			PrismaLog.logException(e, "buildGoogleClient");
		}

		/* Google sign-in is only set up when the app config has a server client id */
		if (config != null && !TextUtils.isEmpty(config.getGoogleServerClientId())) {

			// The same server client id is used to request both an ID token and a server auth
			// code, along with email and profile.
			GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
					.requestIdToken(config.getGoogleServerClientId()).requestServerAuthCode(config.getGoogleServerClientId())
					.requestEmail().requestProfile();
			if (email != null) {
				builder.setAccountName(email);
			}
			googleClient = GoogleSignIn.getClient(context, builder.build());

		}
	}


	/**
	 * Does nothing when no credentials client exists, for example without Play services or after
	 * onCleared.
	 */
	public void saveCredential(Credential credential) {
		CredentialsClient client = this.credentialsClient;
		if (client != null) {
			client.save(credential);
		}
	}

	/**
	 * If silent sign-in has already succeeded synchronously, the result is handled at once;
	 * otherwise a CredentialCompleteListener is attached to the task.
	 */
	private void googleSilentSignIn(Credential credential) {

		PrismaLog.logInfo("googleSilentSignIn() called");
		if (googleClient != null) {

			Task<GoogleSignInAccount> signInTask = googleClient.silentSignIn();
			if (!signInTask.isComplete() || !signInTask.isSuccessful()) {
				signInTask.addOnCompleteListener(new CredentialCompleteListener(this, credential));
				return;
			}


			handleSignInResult2(signInTask);
		}
	}

	/**
	 * getResult throws ApiException for a failed task, which becomes error 2; a null account emits
	 * nothing, but inProgress is cleared either way.
	 */
	public final void handleSignInResult2(Task<GoogleSignInAccount> completedTask) {
		try {

			GoogleSignInAccount account = completedTask.getResult(ApiException.class);
			PrismaLog.logInfo(String.format("handleSignInResult-success? %s", true));

			if (account != null) {

				loginResult.setValue(new LoginResult(account));

			}

		} catch (ApiException e) {
			// the status code tells why the sign-in failed
			PrismaLog.logInfo(String.format("handleSignInResult-success? %s", false));
			handleSocialLoginError(2);
			PrismaLog.logInfo(String.format("handleSignInResult(): error = [%s]", e.getStatusCode()));

		}

		inProgress = false;

	}


	/**
	 * The Google client is signed out only if it was built; Facebook logout always runs.
	 */
	public final void logOutSDKs() {

		if (googleClient != null) {
			PrismaLog.logInfo("logOutSDKs() called");


			googleClient.signOut();
		}

		LoginManager.getInstance().logOut();

	}


	/**
	 * Marks the flow busy before asking LoginManager for the saved login status, then hands the
	 * permissions to LoginStatusFailureCallback.
	 */
	public void startExpressLogin(Activity activity) {
		List<String> scopes = SCOPES;
		if (inProgress) {
			return;
		}
		inProgress = true;


		LoginManager.getInstance().retrieveLoginStatus(activity, new LoginStatusFailureCallback(this, activity, scopes));

	}

	/**
	 * Returns silently when no Google client exists, meaning no Play services or no server client
	 * id in the config.
	 */
	public void startGoogleSignIn(Activity activity) {

		if (inProgress) {
			return;
		}

		if (googleClient == null) {
			return;
		}

		clearPendingResult();

		inProgress = true;
		activity.startActivityForResult(googleClient.getSignInIntent(), REQUEST_CODE_AAD_SIGN_IN);

	}

	/**
	 * postValue queues the empty result for the main thread; it has errorCode 0 and hasResult
	 * false.
	 */
	public final void clearPendingResult() {
		loginResult.postValue(new LoginResult());
	}

	/**
	 * setValue delivers at once, so this must run on the main thread.
	 */
	public final void handleSocialLoginError(int result) {

		PrismaLog.logInfo(String.format("handleSocialLoginError => %s", result));

		loginResult.setValue(new LoginResult(result));
	}

	/** Google sign-in with Play services when they are there, else through the web (OpenID). */
	public boolean canUseGoogleSdk(Context context) {
		return isGooglePlayServicesAvailable(context);
	}

	public void loginWithGoogleSdk(Activity activity) {
		startGoogleSignIn(activity);
	}

	public void loginWithGoogleWeb(Activity activity) {
		startOpenIdLogin(activity);
	}

	/** Facebook login through the Facebook app (its login status first). */
	public void loginWithFacebookApp(Activity activity) {
		startExpressLogin(activity);
	}

	/** Facebook login without the app: the device code entered on the web. */
	public void loginWithFacebookWeb(Activity activity) {
		startFacebookCodeLogin(activity);
	}

	/**
	 * The code activity's result comes back through onActivityResult under
	 * REQUEST_CODE_FACEBOOK_CODE.
	 */
	public void startFacebookCodeLogin(Activity activity) {

		if (inProgress) {
			return;
		}

		clearPendingResult();

		inProgress = true;

		Intent intent = new Intent(activity, FacebookCodeTvActivity.class);

		activity.startActivityForResult(intent , REQUEST_CODE_FACEBOOK_CODE);
	}

	@Override
	public void onSuccess(com.facebook.login.LoginResult result) {
		// The Facebook access token becomes the result; getToken later reads its token string.
		loginResult.setValue(new LoginResult(result.getAccessToken()));
		inProgress = false;
	}

	@Override
	public void onCancel() {
		handleSocialLoginError(1);
		inProgress = false;
	}

	@Override
	public void onError(FacebookException error) {
		handleSocialLoginError(1);
		inProgress = false;
	}

	/**
	 * Each constructor fills exactly one payload field, or errorCode, leaving the rest null or
	 * zero.
	 */
	public static class LoginResult {

		public Credential credential;
		    public AccessToken accessToken = null;
			public String authCode = null;
			public String idToken = null;
		public int errorCode = 0;



		public LoginResult(AccessToken aToken) {
			this.accessToken = aToken;
		}

		public LoginResult(String aToken) {
			this.authCode = aToken;
		}

		public LoginResult(Credential credential) { this.credential = credential; }

		public LoginResult(AuthState resp) {
			// The ID token is kept only when the state carries no authorization exception.
			this.idToken = resp.getAuthorizationException() == null ? resp.getIdToken() : null;

		}

		public LoginResult(GoogleSignInAccount resp) {

			this.idToken = resp.getIdToken();

		}

		public LoginResult() {}

		public LoginResult(int errorCode) {
			this.errorCode = errorCode;
		}

		/**
		 * Counts only the three token fields, so a credential-only or error result reports false.
		 */
		public boolean hasResult(){
			return (accessToken != null || authCode != null || idToken != null);
		}

		/**
		 * Checks accessToken, then authCode, then idToken; for example, a result holding only
		 * idToken returns that string, and an empty one returns null.
		 */
		public String getToken(){
		    if(accessToken != null){
		        return accessToken.getToken();
            }
			if(authCode != null){
				return authCode;
		    }
			if(idToken != null){
				return idToken;
			}

			return null;
		}

	}




	/**
	 * Each flow has its own request code so onActivityResult can tell the results apart; unmatched
	 * codes fall through to Facebook.
	 */
	private static final int REQUEST_CODE_FACEBOOK_CODE = 12345;
	private static final int REQUEST_CODE_LOGIN_OPEN_ID = 1122;
	private static final int REQUEST_CODE_AAD_SIGN_IN = 17438;

	private static final String ISSUER_GOOGLE = "https://accounts.google.com";

	static final int RC_SAVE = 1240;

	static final int RC_READ = 1247;

}
