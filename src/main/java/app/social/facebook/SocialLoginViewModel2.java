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
import app.AppConfigProvider;
import app.text.PrismaLog;

import d.h.g0;
import d.h.k0.a0_2;
import d.h.l0.r_2;
import d.h.l0.s_2;
import d.h.l0.u_2;
import d.h.l0.x_2;
import d.h.l0.y_2;
import d.h.n;
import d.h.z_2;
import d.j.a.d.c.a.e.c.p_2;
import d.j.a.d.f.l.l.m;
import d.j.a.d.f.n.h0;
import d.j.a.d.f.n.o;
import d.j.a.d.o.k0;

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

import q.e.b.e1;

import x.a.a.v_2;
import x.a.a.w_2;

public class SocialLoginViewModel2 extends q.s.b implements d.h.h<x_2> {

	public static final List<String> SCOPES = Arrays.asList("email", "public_profile");
	public d.j.a.d.c.a.e.a googleClient;
	public d.k.a.a<LoginResult> loginResult = new d.k.a.a<>();

	public boolean inProgress = false;
	public d.j.a.d.c.a.d.c credentialsClient;
	public d.h.f callbackManager;




	public SocialLoginViewModel2(Application application) {
		super(application);

		if (isGooglePlayServicesAvailable(application)) {
			buildGoogleClient(application, null);

			d.j.a.d.c.a.d.d_2.a optionsBuilder = new d.j.a.d.c.a.d.d_2.a();
			d.j.a.d.c.a.d.d_2 credentialsOptions = new d.j.a.d.c.a.d.d_2(optionsBuilder, null);
			credentialsClient = new d.j.a.d.c.a.d.c(application, credentialsOptions);

			new d.j.a.d.c.a.d.a(4, true, new java.lang.String[]{"https://accounts.google.com"}, null, null, false, null, null, false);

		}

		// When r2(application) is true, no callback manager is created, and Facebook results are
		// never dispatched by onActivityResult.
		if (d.a.d.f.r2(application) == false) {

			if (callbackManager == null) {
				// switch on the Facebook SDK user settings that are still off
				if (!n.a()) {
					if (!d.h.k0.d0.i.a.b(g0.class)) {
						try {
							g0.d_5.b = Boolean.TRUE;
							g0.d_5.d = System.currentTimeMillis();
							if (g0.b.get()) {
								g0.k(g0.d_5);
							} else {
								g0.e();
							}
						} catch (Throwable th) {
							d.h.k0.d0.i.a.a(th, g0.class);
						}
					}
					n.p = Boolean.TRUE;
				}

				if (!g0.c()) {
					if (!d.h.k0.d0.i.a.b(g0.class)) {
						try {
							g0.e.b = Boolean.TRUE;
							g0.e.d = System.currentTimeMillis();
							if (g0.b.get()) {
								g0.k(g0.e);
							} else {
								g0.e();
							}
						} catch (Throwable th) {
							d.h.k0.d0.i.a.a(th, g0.class);
						}
					}
					d.h.h0.a0.a.c((Application) n.i, n.c_3);
				}



				callbackManager = new d.h.k0.d_2();

				// register this view model as the login callback
				u_2 loginManager = u_2.a();
				d.h.f manager = callbackManager;
				if (!(manager instanceof d.h.k0.d_2)) {
					throw new d.h.j("Unexpected CallbackManager, please use the provided Factory.");
				}
				d.h.k0.d_2 callbackManagerImpl = (d.h.k0.d_2) manager;
				// Registered under the same key that i() later removes.
				int loginRequestCode = e1.i(1);
				s_2 loginCallback = new s_2(loginManager, this);
				a0_2.c(loginCallback, "callback");
				callbackManagerImpl.b.put(loginRequestCode, loginCallback);

			}

		}

	}

	public void startOpenIdLogin(Activity activity) {

		if (inProgress) {
			return;
		}

		clearPendingResult();

		final AuthRequestLauncher callback = new AuthRequestLauncher(this, activity);
		final Uri uri = Uri.parse("https://accounts.google.com/");
		// fetch the issuer's OpenID Connect discovery document
		Uri discoveryUri = uri.buildUpon().appendPath(".well-known").appendPath("openid-configuration").build();
		x.a.a.a0.b connectionBuilder = x.a.a.a0.b.a;
		l.a.a.a.v0.m.j1.c.B(discoveryUri, "openIDConnectDiscoveryUri cannot be null");
		l.a.a.a.v0.m.j1.c.B(callback, "callback cannot be null");
		l.a.a.a.v0.m.j1.c.B(connectionBuilder, "connectionBuilder must not be null");
		new x.a.a.i.a(discoveryUri, connectionBuilder, callback).execute(new Void[0]);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {


		// Always consumed, even when the issuer is not Google. In that case nothing is posted and
		// inProgress is left unchanged.
		if (requestCode == RC_READ) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
				if (credential != null) {

					PrismaLog.logInfo(String.format("handleCredential => id:%s | type:%s", credential.a_4
							, credential.f));



					// With no issuer, an empty e means the credential is saved and nothing is
					// posted. A non-empty e is posted as a credential result.
					if (credential.f == null) {
						if (TextUtils.isEmpty(credential.e)) {
							clearPendingResult();
							saveCredential(credential);
						}else {
							loginResult.l(new LoginResult(credential));
						}
					} else {
						String issuer = credential.f;
						if (
								"https://accounts.google.com".equals(issuer)
								) {
							// The client is rebuilt with the credential's id as the account before
							// googleSilentSignIn reads googleClient. Reversing these two calls
							// would sign in with the previous options.
							buildGoogleClient(c_3.getApplicationContext(), credential.a_4);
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
			GoogleSignInAccount account = null;
			d.j.a.d.c.a.e.b signInResult;
			// A missing intent and a missing account both produce a result without an account. The
			// account is used only when the status check passes and the account is non-null.
			if (data == null) {
				Status status = Status.c;
				signInResult = new d.j.a.d.c.a.e.b(null, status);
			} else {
				Status status = data.getParcelableExtra("googleSignInStatus");
				GoogleSignInAccount result = data.getParcelableExtra("googleSignInAccount");
				if (result == null) {
					if (status == null) {
						status = Status.c;
					}
					signInResult = new d.j.a.d.c.a.e.b(null, status);
				} else {
					signInResult = new d.j.a.d.c.a.e.b(result, Status.a_4);
				}
			}
			if (signInResult.a.l() && (signInResult.b != null  ) ) {
				account = signInResult.b;
			} else {
				account = null;
			}
			handleSignInResult2(account != null
					? d.j.a.d.d.a.A(account)
					: d.j.a.d.d.a.z(d.j.a.d.d.a.B(signInResult.a)));
			return true;
		}else if (requestCode == REQUEST_CODE_FACEBOOK_CODE) {

			String tokenFromCode = null;

			if (resultCode == Activity.RESULT_OK && data != null) {
				tokenFromCode = data.getStringExtra("tokenUserSignUp");
				PrismaLog.logInfo("facebook tokenFromCode => "+ (tokenFromCode != null?"<received>":"null"));

				// An empty or missing token is reported as error 1, the same as a cancelled
				// activity.
				if(TextUtils.isEmpty(tokenFromCode)==false){
					loginResult.l(new LoginResult(tokenFromCode));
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

				l.a.a.a.v0.m.j1.c.B(data, "dataIntent must not be null");
				x.a.a.g authResponse;
				// Malformed JSON in either extra propagates out of onActivityResult as
				// IllegalArgumentException. inProgress is not cleared in that case.
				if (!data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
					authResponse = null;
				} else {
					try {
						authResponse = x.a.a.g.c(data.getStringExtra("net.openid.appauth.AuthorizationResponse"));
					} catch (JSONException ex) {
						throw new IllegalArgumentException("Intent contains malformed auth response", ex);
					}
				}
				x.a.a.c authException;
				if (!data.hasExtra("net.openid.appauth.AuthorizationException")) {
					authException = null;
				} else {
					try {
						authException = x.a.a.c.e(data.getStringExtra("net.openid.appauth.AuthorizationException"));
					} catch (JSONException ex) {
						throw new IllegalArgumentException("Intent contains malformed exception data", ex);
					}
				}
				x.a.a.b resp = new x.a.a.b(authResponse, authException);

				// With no authorization response, no token request is made and no result is
				// posted; only inProgress is cleared below.
				if(authResponse != null){

					// exchange the authorization code for tokens

					x.a.a.h authService = new x.a.a.h(c_3.getApplicationContext());
					Map<String, String> additionalParameters = Collections.emptyMap();
					l.a.a.a.v0.m.j1.c.B(additionalParameters, "additionalExchangeParameters cannot be null");
					// The authorization code, client id and redirect URI are all required before
					// the token request is built. A missing code or redirect URI throws
					// IllegalStateException.
					if (authResponse.e == null) {
						throw new IllegalStateException("authorizationCode not available for exchange request");
					}
					x.a.a.f authRequest = authResponse.b;
					x.a.a.i configuration = authRequest.b;
					String clientId = authRequest.c_3;
					Objects.requireNonNull(configuration);
					l.a.a.a.v0.m.j1.c.A(clientId, "clientId cannot be null or empty");
					Uri redirectUri = authResponse.b.h;
					if (redirectUri != null) {
						l.a.a.a.v0.m.j1.c.B(redirectUri.getScheme(), "redirectUri must have a scheme");
					}
					String codeVerifier = authResponse.b.l_3;
					if (codeVerifier != null) {
						x.a.a.m.a(codeVerifier);
					}
					String authorizationCode = authResponse.e;
					if (authorizationCode != null) {
						l.a.a.a.v0.m.j1.c.A(authorizationCode, "authorization code must not be empty");
					}
					Map<String, String> checkedParameters = l.a.a.a.v0.m.j1.c.y(additionalParameters, x.a.a.x_2.a);
					String optionalRequestParameter = authResponse.b.k;
					// An empty value is sent as null rather than as an empty parameter.
					if (TextUtils.isEmpty(optionalRequestParameter)) {
						optionalRequestParameter = null;
					}
					l.a.a.a.v0.m.j1.c.B(authorizationCode,
							"authorization code must be specified for grant_type = authorization_code");
					if (redirectUri == null) {
						throw new IllegalStateException("no redirect URI specified on token request for code exchange");
					}
					Map unmodifiableParameters = Collections.unmodifiableMap(checkedParameters);
					x.a.a.x_2 tokenExchangeRequest = new x.a.a.x_2(configuration, clientId, optionalRequestParameter,
							"authorization_code", redirectUri, null, authorizationCode, null, codeVerifier,
							unmodifiableParameters, null);

					TokenExchangeCallback callback = new TokenExchangeCallback(this, resp);

					v_2 clientAuthentication = v_2.a;

					x.a.a.b0.a.a("Initiating code exchange request to %s", configuration.b_4);

					x.a.a.a authConfig = authService.b_4;
					x.a.a.a0.a connectionBuilder = authConfig.b_4;
					w_2 clientAuthenticationStrategy = w_2.a;
					x.a.a.h.a exchangeTask = new x.a.a.h.a(tokenExchangeRequest, clientAuthentication, connectionBuilder, clientAuthenticationStrategy, callback, authConfig.c, authService.b_4.d);
					Void[] noParams = new Void[0];
					exchangeTask.execute(noParams);

				}


			}else {
				// OpenID and Google failures are reported as error 2; the Facebook code path uses
				// 1.
				handleSocialLoginError(2);
			}

			inProgress = false;
			return true;

		}



		// Only reached for request codes not handled above. When Facebook setup was skipped in the
		// constructor, every other code returns false.
		if (callbackManager == null) {
			return false;
		}

		// hand the result to the Facebook callbacks registered for this request code
		d.h.k0.d_2.a registeredCallback = ((d.h.k0.d_2) callbackManager).b.get(requestCode);
		if (registeredCallback != null) {
			return registeredCallback.a(resultCode, data);
		}
		d.h.k0.d_2.a staticCallback;
		synchronized (d.h.k0.d_2.class) {
			staticCallback = d.h.k0.d_2.a.get(requestCode);
		}
		return staticCallback != null && staticCallback.a(resultCode, data);
	}




	/**
	 * The callback is unregistered before the SDKs are logged out. googleClient is kept, but
	 * credentialsClient is dropped, so saveCredential becomes a no-op.
	 */
	@Override
	public void i() {



		if (callbackManager != null) {
			u_2.a();
			d.h.f manager = callbackManager;
			if (!(manager instanceof d.h.k0.d_2)) {
				throw new d.h.j("Unexpected CallbackManager, please use the provided Factory.");
			}
			d.h.k0.d_2 callbackManagerImpl = (d.h.k0.d_2) manager;
			int loginRequestCode = e1.i(1);
			// The key must be computed exactly as in the constructor, or the callback registered
			// there stays in the map.
			callbackManagerImpl.b.remove(Integer.valueOf(loginRequestCode));
		}

		logOutSDKs();



		credentialsClient = null;

	}

	public boolean isGooglePlayServicesAvailable(Context context) {

		d.j.a.d.f.e availability = d.j.a.d.f.e.e;
		int resultCode =
				availability.c(context, d.j.a.d.f.f.a_4);
		// Only result code 0 counts as available. Any other code leaves googleClient and
		// credentialsClient null.
		return resultCode == 0;
	}

	public final void buildGoogleClient(Context context, String email) {

		AppConfig config = null;
		try {
			config = AppConfigProvider.getInstance(context.getApplicationContext()).config;
		} catch (PackageManager.NameNotFoundException e) {

			PrismaLog.logException(e, "buildGoogleClient");
		}

		/* Google sign-in is only set up when the app config has a server client id */
		if (config != null && !TextUtils.isEmpty(config.getGoogleServerClientId())) {

			GoogleSignInOptions build = GoogleSignInOptions.a_4;
			HashSet hashSet = new HashSet();
			HashMap hashMap = new HashMap();


			Objects.requireNonNull(build, "null reference");
			ArrayList arrayList = build.i;
			HashSet scopeSet = new HashSet(arrayList);
			boolean isServerAuthUsed = build.l;
			boolean forceCodeRequested = build.m;
			String serverClientId = build.n;
			Account account = build.j;
			String logSessionId = build.o;
			Map<Integer, d.j.a.d.c.a.e.c.a> additionalRequestOptions = GoogleSignInOptions.n(build.p);
			String extraOption = build.q;
			String configServerClientId = config.getGoogleServerClientId();
			d.j.a.d.d.a.h(configServerClientId);
			// A server client id already present in the base options must be null or equal to the
			// configured one; otherwise this check rejects it.
			d.j.a.d.d.a.e(serverClientId == null || serverClientId.equals(configServerClientId), "two different server client ids provided");
			scopeSet.add(GoogleSignInOptions.c);
			scopeSet.add(GoogleSignInOptions.b);
			if (email != null) {
				d.j.a.d.d.a.h(email);
				account = new Account(email, "com.google");
			}
			if (scopeSet.contains(GoogleSignInOptions.f)) {
				Scope scope = GoogleSignInOptions.e;
				if (scopeSet.contains(scope)) {
					scopeSet.remove(scope);
				}
			}
			// Scopes c and b are always added above, so the set is never empty here and d_5 is
			// always added.
			if (account == null || !scopeSet.isEmpty()) {
				scopeSet.add(GoogleSignInOptions.d_5);
			}

			GoogleSignInOptions gso = new GoogleSignInOptions(
					3,
					new ArrayList(scopeSet),
					account,
					true,
					isServerAuthUsed,
					forceCodeRequested,
					configServerClientId,
					logSessionId,
					additionalRequestOptions,
					extraOption);

			googleClient = new d.j.a.d.c.a.e.a(context, gso);

		}
	}


	/**
	 * Does nothing when credentialsClient is null, which is the case without Play services or
	 * after i().
	 */
	public void saveCredential(Credential credential) {
		d.j.a.d.f.l.c client = this.credentialsClient;
		if (client != null) {
			d.j.a.d.f.l.d_2 apiClient = client.h;
			d.j.a.d.d.a.l(apiClient, "client must not be null");
			d.j.a.d.d.a.l(credential, "credential must not be null");
			o.a(apiClient.b(new d.j.a.d.k.b.g(apiClient, credential)));
		}
	}

	private void googleSilentSignIn(Credential credential) {

		PrismaLog.logInfo("googleSilentSignIn() called");
		if (googleClient != null) {

			d.j.a.d.c.a.e.a gso = googleClient;

			d.j.a.d.f.l.d_2 asyncGoogleApiClient = gso.h;
			Context applicationContext = gso.a_4;
			GoogleSignInOptions signInOptions = gso.d_5;
			// When e() returns 3, no silent sign-in call is made. A result with status code 4 and
			// no account is delivered instead, unless a saved sign-in qualifies first.
			boolean skipSilentSignIn = gso.e() == 3;
			d.j.a.d.c.a.e.c.i.a.a("silentSignIn()");
			d.j.a.d.c.a.e.c.i.a.a("getEligibleSavedSignInResult()");
			Objects.requireNonNull(signInOptions, "null reference");
			p_2 signInStore = p_2.b(applicationContext);
			GoogleSignInOptions savedOptions;
			synchronized (signInStore) {
				savedOptions = signInStore.d_5;
			}
			// reuse the saved sign-in when it matches the requested options
			d.j.a.d.c.a.e.b eligibleSavedSignInResult = null;
			if (savedOptions != null) {
				Account savedAccount = savedOptions.j;
				Account requestedAccount = signInOptions.j;
				if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !signInOptions.l
						&& (!signInOptions.k || savedOptions.k && d.j.a.d.d.a.y(signInOptions.n, savedOptions.n))) {
					ArrayList savedScopeList = savedOptions.l();
					Set savedScopes = new HashSet<>(savedScopeList);
					ArrayList requestedScopeList = signInOptions.l();
					if (savedScopes.containsAll(new HashSet<>(requestedScopeList))) {
						p_2 accountStore = p_2.b(applicationContext);
						GoogleSignInAccount savedSignIn;
						synchronized (accountStore) {
							savedSignIn = accountStore.c;
						}
						// the saved sign-in must stay valid for more than 300 seconds
						if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.h - 300L) {
							eligibleSavedSignInResult = new d.j.a.d.c.a.e.b(savedSignIn, Status.a_4);
						}
					}
				}
			}
			m pendingResult;
			if (eligibleSavedSignInResult != null) {
				d.j.a.d.c.a.e.c.i.a.a("Eligible saved sign in result found");
				d.j.a.d.d.a.l(eligibleSavedSignInResult, "Result must not be null");
				BasePendingResult result = new d.j.a.d.f.l.n<>(asyncGoogleApiClient);
				result.g(eligibleSavedSignInResult);
				pendingResult = new m<>(result);
			} else if (skipSilentSignIn) {
				d.j.a.d.c.a.e.b signInRequired = new d.j.a.d.c.a.e.b(null, new Status(4, null));
				d.j.a.d.d.a.l(signInRequired, "Result must not be null");
				BasePendingResult result = new d.j.a.d.f.l.n<>(asyncGoogleApiClient);
				result.g(signInRequired);
				pendingResult = new m<>(result);
			} else {
				d.j.a.d.c.a.e.c.i.a.a("trySilentSignIn()");
				d.j.a.d.c.a.e.c.h silentSignInCall = new d.j.a.d.c.a.e.c.h(asyncGoogleApiClient, applicationContext, signInOptions);
				d.j.a.d.f.l.l.d_2 queuedCall = asyncGoogleApiClient.a(silentSignInCall);
				pendingResult = new m<>(queuedCall);
			}

			d.j.a.d.o.k taskSource = new d.j.a.d.o.k<>();
			d.j.a.d.c.a.e.a.b callback = d.j.a.d.c.a.e.a.k;
			d.j.a.d.f.n.g0 aPIService = o.a;
			pendingResult.b(new h0(pendingResult, taskSource, callback, aPIService));

			k0 signInTask = taskSource.a_4;
			// A task that is still pending, or that finished without success, goes to
			// CredentialCompleteListener. Only a task that has already succeeded is handled
			// inline, so handleSignInResult2 never runs twice for one call.
			if (!signInTask.l() || !signInTask.m()) {
				signInTask.b(new CredentialCompleteListener(this, credential));
				return;
			}


			handleSignInResult2(signInTask);
		}
	}

	/**
	 * A successful task with a null account posts nothing, but inProgress is still cleared.
	 */
	public final void handleSignInResult2(d.j.a.d.o.j<GoogleSignInAccount> completedTask) {
		try {

			// On failure, j throws the given exception type, which is caught below.
			GoogleSignInAccount account = (GoogleSignInAccount) completedTask.j(d.j.a.d.f.l.b.class);
			PrismaLog.logInfo(String.format("handleSignInResult-success? %s", true));

			if (account != null) {

				Credential credential = new Credential(account.d_5, account.e, account.f, null, null, ISSUER_GOOGLE, null, null);

				loginResult.l(new LoginResult(account));

			}

		} catch (d.j.a.d.f.l.b e) {
			// the status code tells why the sign-in failed
			PrismaLog.logInfo(String.format("handleSignInResult-success? %s", false));
			handleSocialLoginError(2);
			PrismaLog.logInfo(String.format("handleSignInResult(): error = [%s]", e.a.g));

		}

		inProgress = false;

	}


	public final void logOutSDKs() {

		if (googleClient != null) {
			PrismaLog.logInfo("logOutSDKs() called");


			d.j.a.d.c.a.e.a gso = googleClient;

			gso.d();
		}

		u_2 loginManager = u_2.a();

		d.h.a.j(null);
		z_2.c(null);
		// Turning this flag off makes the next startExpressLogin skip the express attempt and go
		// straight to the fallback callback.
		SharedPreferences.Editor editor = loginManager.d_5.edit();
		editor.putBoolean("express_login_allowed", false);
		editor.apply();

	}


	public void startExpressLogin(Activity activity) {
		List<String> scopes = SCOPES;
		if (inProgress) {
			return;
		}
		inProgress = true;


		u_2 loginManager = u_2.a();

		LoginStatusFailureCallback fbCallback = new LoginStatusFailureCallback(this, activity, scopes);

		a0_2.e();
		String clientId = n.c_3;


		// The same id is passed to the request, its callback and the logger.
		String loggerId = UUID.randomUUID().toString();

		r_2 loginLogger = new r_2(activity, clientId);

		SharedPreferences loginPreferences = loginManager.d_5;

		// try the express login first, otherwise fall back to the callback
		if (loginPreferences.getBoolean("express_login_allowed", true)) {

			d.h.k0.u_2 expressLoginRequest = new y_2(activity, clientId, loggerId, n.c(), 5000L);
			expressLoginRequest.c = new d.h.l0.v_2(loginManager, loggerId, loginLogger, fbCallback, clientId);

			if (!d.h.k0.d0.i.a.b(loginLogger)) {
				try {
					Bundle bundle = r_2.c(loggerId);
					loginLogger.b.a("fb_mobile_login_status_start", bundle);
				} catch (Throwable th) {
					d.h.k0.d0.i.a.a(th, loginLogger);
				}
			}
			// When c() returns true, the fallback is skipped, and the outcome is left to the
			// callback set on the request.
			if (expressLoginRequest.c()) {
				return;
			}
		}

		loginLogger.a(loggerId);
		fbCallback.a();

	}

	public void startGoogleSignIn(Activity activity) {

		if (inProgress) {
			return;
		}

		// Returns without posting a result or setting inProgress, so the caller sees no change.
		if (googleClient == null) {
			return;
		}

		// The pending result is cleared before inProgress is set, so observers see the empty
		// result first.
		clearPendingResult();

		inProgress = true;
		d.j.a.d.c.a.e.a gso = googleClient;
		Context applicationContext = gso.a_4;
		Intent newIntent;
		// e() is used as a 1-based index into the table, so it must return at least 1 and no more
		// than the table length.
		switch (d.j.a.d.c.a.e.h.a_4[gso.e() - 1]) {
			case 1: {
				GoogleSignInOptions signInOptions = gso.d_5;
				d.j.a.d.c.a.e.c.i.a.a("getFallbackSignInIntent()");
				newIntent = d.j.a.d.c.a.e.c.i.a(applicationContext, signInOptions);
				newIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
				break;
			}
			case 2:
				newIntent = d.j.a.d.c.a.e.c.i.a(applicationContext, gso.d_5);
				break;
			default: {
				GoogleSignInOptions signInOptions = gso.d_5;
				d.j.a.d.c.a.e.c.i.a.a("getNoImplementationSignInIntent()");
				newIntent = d.j.a.d.c.a.e.c.i.a(applicationContext, signInOptions);
				newIntent.setAction("com.google.android.gms.auth.NO_IMPL");
				break;
			}
		}

		activity.startActivityForResult(newIntent, REQUEST_CODE_AAD_SIGN_IN);

	}

	public final void clearPendingResult() {
		loginResult.k(new LoginResult());
	}

	public final void handleSocialLoginError(int result) {

		PrismaLog.logInfo(String.format("handleSocialLoginError => %s", result));

		loginResult.l(new LoginResult(result));
	}

	public void startFacebookCodeLogin(Activity activity) {

		if (inProgress) {
			return;
		}

		clearPendingResult();

		inProgress = true;

		Intent intent = new Intent(activity, FacebookCodeTvActivity.class);

		activity.startActivityForResult(intent , REQUEST_CODE_FACEBOOK_CODE);
	}

	/**
	 * The no-argument form, with all fields null and errorCode 0, marks a cleared state.
	 */
	public static class LoginResult {

		public Credential credential;
		    public d.h.a accessToken = null;
			public String authCode = null;
			public String idToken = null;
		public int errorCode = 0;



		public LoginResult(d.h.a aToken) {
			this.accessToken = aToken;
		}

		public LoginResult(String aToken) {
			this.authCode = aToken;
		}

		public LoginResult(Credential credential) { this.credential = credential; }

		/**
		 * An id token is taken only when c_3 is null. The token response's value is preferred,
		 * then a.h.
		 */
		public LoginResult(x.a.a.b resp) {
			String idToken = null;
			if ( resp.c_3 == null) {
				x.a.a.y_2 tokenResp = resp.b;
				if (tokenResp != null && tokenResp.b != null) {
					idToken = tokenResp.b;
				} else if (resp.a != null) {
					idToken = resp.a.h;
				}
			}

			this.idToken = idToken;

		}

		public LoginResult(GoogleSignInAccount resp) {

			this.idToken = resp.c;

		}

		public LoginResult() {}

		public LoginResult(int errorCode) {
			this.errorCode = errorCode;
		}

		/**
		 * Credential-only and error-only results report false here.
		 */
		public boolean hasResult(){
			return (accessToken != null || authCode != null || idToken != null);
		}

		/**
		 * Precedence is access token, then auth code, then id token.
		 */
		public String getToken(){
		    if(accessToken != null){
		        return accessToken.i;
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
	 * These codes must differ from each other and from the Facebook login request code, because
	 * onActivityResult matches them before consulting the Facebook callbacks.
	 */
	private static final int REQUEST_CODE_FACEBOOK_CODE = 12345;
	private static final int REQUEST_CODE_LOGIN_OPEN_ID = 1122;
	private static final int REQUEST_CODE_AAD_SIGN_IN = 17438;

	private static final String ISSUER_GOOGLE = "https://accounts.google.com";

	static final int RC_SAVE = 1240;

	static final int RC_READ = 1247;

}
