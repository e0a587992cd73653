package app.pmc

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.dialog.StartActivityClickListener
import app.account.items.NewsletterFragment
import app.account2.AccountManagerRepository
import app.account2.AccountRepository
import app.api.AccountApi
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.legal.LegalInfo2
import app.model.AppService
import app.text.PrismaLog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.GraphDataNewsletters
import com.torvito.android.api.pojo.LegalsContent
import com.torvito.android.api.pojo.Message
import com.torvito.android.api.pojo.TokenUser
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import com.torvito.android.ui.LegalActivity
import com.torvito.android.ui.TorviToActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit

@Suppress("PropertyName")
class TorviToImpl(private val context: Context): ConfigDefaults {

	/*
		API Access
	 */

	@JvmField val config = ConnectConfig(context)
	private val accountManager: AccountManager = AccountManager.get(context.applicationContext)
	val storage: AccountRepository = AccountManagerRepository(accountManager, config)
	val api = AccountApi(context, config)
	@JvmField val repository = SessionTokenManager(storage, api)
	fun newslettersApi() = graphApiLazy.value
	val newslettersApiLazy  = lazy { BookmarkRepository(api, repository) }
	private val graphApiLazy        = lazy { NewsletterRepository(api, repository) }
	private val configContextLazy   = lazy { config.configurator?.createNavigator(context) }
	val accountNavigator get() = configContextLazy.value
	val configNewslettersLazy = lazy { config.configurator?.createConsentCallback(context) }

	// Profile

	var userProfile: UserProfile? = null
	private val listeners = LinkedHashSet<LoginListener>()


	fun removeListener(listener: LoginListener) {
		synchronized(listeners) {
			listeners.remove(listener)
		}
	}
	fun addListener(listener: LoginListener) {
		synchronized(listeners) {
			listeners.add(listener)
		}
	}


	//region tracking and config

	var connected: Boolean = false
	private var lastCguCheck: Long = 0
	private var lastActivityCheck: Long = 0



	init {
		// connected is set from storage before updateConnectionStatus runs, so the call below sees
		// no change and notifies no listener.
		connected = storage.isLoggedIn
		// sync the connection state with the stored account
		updateConnectionStatus(userWebId, false)
		// load the last timestamp used for checking the terms
		val lastCguCheckString = storage.getUserData("TIMESTAMP_OF_LAST_CGU_CHECK")
		// A missing or unparseable value leaves the timestamp at 0, and validateLegals treats 0 as
		// never checked.
		if (lastCguCheckString != null) {
			val date = lastCguCheckString.toLongOrNull()
			if (date != null && lastCguCheck!=date) {
				lastCguCheck = date
				storage.setUserData("TIMESTAMP_OF_LAST_CGU_CHECK", lastCguCheck.toString())
			}
		}
		// load the last timestamp used for checking the activity
		val lastActivityCheckString = storage.getUserData("TIMESTAMP_OF_LAST_ACTIVITY_CHECK")
		if (lastActivityCheckString != null) {
			val date = lastActivityCheckString.toLongOrNull()
			if (date != null && lastActivityCheck!=date) {
				lastActivityCheck = date
				storage.setUserData("TIMESTAMP_OF_LAST_ACTIVITY_CHECK",lastActivityCheck.toString())
			}
		}
	}

	// The config and the logout under the names the profile screen reads them by.
	val settings: ConnectConfig get() = config
	fun onLoggedOut() = logout()

	val userWebId: String?
		get() = storage.getUserData("USER_WEB_ID")

	val authType: LoginType
		get() = storage.getUserData("AUTH_TYPE").let { s ->
			try {
				// A missing or empty value, or a name that LoginType does not know, maps to
				// Unknown.
				if (!TextUtils.isEmpty(s)) LoginType.valueOf(s!!) else LoginType.Unknown
			} catch (e: IllegalArgumentException) {
				LoginType.Unknown
			}
		}

	private val disabledMessage = "Newsletters feature is not enabled! Check your PMC config"

	/**
	 * Allow validation of URIs returned by the authentication API
	 * @param context Context useful to get resources
	 * @param uri URI that has to be validated
	 * @return true if the uri is an authorized one
	 */
	fun isPmcUri(context: Context, uri: Uri?): Boolean = when (uri?.host) {
		// Accepts only the two configured hosts, and only with at least one path segment.
		null -> false
		context.getString(R.string.pmc_host_1),
		context.getString(R.string.pmc_host_2)-> !uri?.pathSegments.isNullOrEmpty()
		else -> false

	}

	/**
	 * The profile is cleared before the account is removed. When there was no stored account, no
	 * listener is told.
	 */
	fun disconnect() {
		setProfile(null)
		if (storage.hasAccount()) {
			storage.removeAccount()
			updateConnectionStatus(null, false)
		}
	}

	/**
	 * Launch the login activity
	 * @param fragment    Current fragment, used to start the activity for a result
	 * @param service     The sign-up service object to send with the login, added only if it is valid
	 * @param requestCode The request code to identify the login result
	 */
	fun launchLoginForResult(fragment: Fragment, service: AppService?, requestCode: Int) {
		fragment.context?.let { context ->
			fragment.startActivityForResult(createLoginIntent(context, true, service), requestCode)
		} ?: run {
			d0.a.a.a("launchLoginForResult: context in fragment is null")
		}
	}

	/**
	 * Create a login intent using the PmcConfig conf
	 * @param context    Context instance to create the intent and LoginActivity instance.
	 * @param fastSignup Pass true if you want to activate fast signup mode and immediately show the signup form.
	 * @param service    The sign-up service object to send with the login, added only if it is valid
	 */
	fun createLoginIntent(context: Context, fastSignup: Boolean, service: AppService?): Intent = Intent(context, TorviToActivity::class.java).apply {
		putExtra("accountType", config.accountType)
		putExtra("FAST_CONNECT", fastSignup)
		// A null or invalid service is left out of the intent.
		if (service?.isValid == true) putExtra("SIGNUP_SERVICE", service)
	}

	/**
	 * Shows a dialog telling the user that they were disconnected, with an option to log in again
	 * @param context Context instance to create the dialog.
	 */
	suspend fun showDisconnectedDialog(context: Context) = withContext(Dispatchers.Main) {
		MaterialAlertDialogBuilder(context)
			.setTitle(R.string.pmc_my_account)
			.setMessage(R.string.pmc_user_disconnected)
			.setPositiveButton(R.string.pmc_yes, StartActivityClickListener(context))
			.setNegativeButton(R.string.pmc_no, null)
			.create()
			.show()
	}

	/**
	 * Returns the newsletters data, or null if the feature is disabled or the request fails
	 */
	suspend fun getNewslettersData(): GraphDataNewsletters? {
		if (!config.isTestMode) {
			// Newsletters feature is disabled.
			return null
		}

		// Any error list in the response, a data type other than GraphDataNewsletters, or any
		// thrown failure yields null.
		return try {
			(newslettersApi().getNewsletters() as Call<GraphResponse<GraphDataNewsletters>>)
				.await()
				.takeIf { it.errors.isNullOrEmpty() }
				?.data as? GraphDataNewsletters
		} catch (ce: CancellationException) {
			throw ce
		} catch (ce: Throwable) {
			null
		}
	}


	/**
	 * Shows the Newsletters fragment if the user is logged in and the newsletters feature is enabled.
	 * Otherwise starts the LoginActivity if the newsletters feature is enabled
	 * @param activity      Current activity
	 * @param container     The container view for the newsletter form, or null to use android.R.id.content
	 * @param signupService Pass the sign-up service object to send with the login
	 */
	fun showNewsletters(activity: FragmentActivity, container: Int?, signupService: AppService?, welcomeTitle: String?, welcomeSubtitle: String?) {
		if (connected) {
			val fragment = if (config.isTestMode) NewsletterFragment() else run {
				d0.a.a.a(disabledMessage)
				null
			}
			// The "pmcNewsletters" tag keeps repeated calls from stacking a second fragment.
			if (fragment == null || activity.supportFragmentManager.findFragmentByTag("pmcNewsletters") != null)
				// Newsletters feature is disabled or the fragment is already added.
				return
			activity.supportFragmentManager.beginTransaction().apply {
				setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
				setReorderingAllowed(true)
				add(container ?: android.R.id.content, fragment, "pmcNewsletters")
				commit()
			}
		} else {
			if (config.isTestMode) {
				val intent = createLoginIntent(activity, true, signupService)
				intent.putExtra("WELCOME_TITLE", welcomeTitle as CharSequence?)
				intent.putExtra("WELCOME_SUBTITLE", welcomeSubtitle as CharSequence?)
				intent.putExtra("FLOW_RESULT", "newsletters")
				activity.startActivity(Intent(intent))
			} else {
				d0.a.a.a(disabledMessage)
			}
		}
	}

	/**
	 * Updates the Newsletters subscription appropriately.
	 * @param newsletters Newsletters that change of status
	 * @param subscribed  True to subscribe to the newsletters, false to unsubscribe
	 */
	suspend fun updateNewsletterSubscriptions(newsletters: Array<String>, subscribed: Boolean) {
		if (!config.isTestMode) {
			// Newsletters feature is disabled.
			return
		}

		// Errors in the response and thrown failures are both dropped, and the caller gets no
		// result.
		try {
			val result = if (subscribed) (newslettersApi().subscribe(newsletters) as Call<GraphResponse<GraphData<Message>>>).await()
				else (newslettersApi().unsubscribe(newsletters) as Call<GraphResponse<GraphData<Message>>>).await()
			if (!result.errors.isNullOrEmpty()) {
				// Newsletter subscription error

				return
			}
		} catch (ce: CancellationException) {
			throw ce
		} catch (ce: Throwable) {
			// failures are ignored
		}
	}

	/**
	 * Returns the access token of the stored account, or null if there is none.
	 */
	override fun loadToken(): String? = repository.loadToken()

	fun updateConnectionStatus(id: String?, newConnection: Boolean) {
		val previous = connected
		val hasAccount = storage.isLoggedIn
		connected = hasAccount
		// Listeners hear only about changes of state. hasAccount and id are captured now, so they
		// get the state as of this call even though dispatch happens later on the main thread.
		if (previous != hasAccount) {
			ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
				synchronized(listeners) {
					listeners.forEach {
						if (hasAccount) {
							it.onLoginResult(authType, id, newConnection)
						} else {
							it.onLogout()
						}
					}
				}
			}
		}
	}

	/**
	 * A null profile clears the field without notifying listeners.
	 */
	fun setProfile(profile: UserProfile?) {
		this.userProfile = profile
		profile?.let {
			synchronized(listeners) {
				listeners.forEach { it.onProfileLoaded(profile, profile.userSessionInfo?.id) }
			}
		}
	}

	/* Graph API */

	fun isResponseValid(response: GraphResponse<*>?): Boolean {
		// Only the first error is inspected. disconnect() is posted to the main thread, so it may
		// run after this returns false.
		if (response?.errors?.firstOrNull()?.hasErrorType() == true) {
			ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
				disconnect()
				GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
			}
			return false
		}
		return true
	}

	fun logout() {
		// The token is read before disconnect() removes the account, so the server logout carries
		// the token of the account being removed. The request is fire-and-forget on IO.
		loadToken()?.let {
			ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
				val message = GraphQLRequest(
					"mutation logout { response:logout { message } }",
					"logout",
					HashMap<String, Any>()
				)
				api.getService().fetchMessages(it, message)
			}
		}
		disconnect()

		GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
	}

	/**
	 * Reloads the profile of the connected user and logs out if the session is no longer valid.
	 */
	fun refreshProfile() {
		// Copies the field so the check below uses the state at entry.
		val connected = connected

		val accessToken = loadToken()
		if (accessToken == null) {
			// A null token logs out only a user still marked connected. An empty token returns
			// with no action.
			if(connected) {
				logout()
			}
			return
		}
		if (TextUtils.isEmpty(accessToken)) return
		try {
			// execute() is the synchronous Retrofit call, so this blocks the calling thread. A
			// non-2xx response changes nothing.
			val response = api.getUserProfile(accessToken).execute()
			val graphResponse: GraphResponse<*>? = response.body()
			if (response.isSuccessful) {
				if (isResponseValid(graphResponse)) {
					val data = graphResponse?.data as GraphData<*>?
					val profile = data?.response as UserProfile?
					if (profile != null) {
						setProfile(profile)
						storage.saveUserProfile(profile, null)
						updateConnectionStatus(profile.userSessionInfo?.id, false)
					}
				} else {
					// isResponseValid has already posted a disconnect for this case, so logout()
					// adds the server-side logout call.
					logout()
				}
			}
		} catch (e: IOException) {
			PrismaLog.logException(e, "refreshProfile")
		}
	}

	/**
	 * This method is used to set the configuration of the PMC token
	 * @param token         Token received from authentication server
	 * @param userId        Id passed to the login listeners when a profile is already loaded
	 * @param type          Login type stored with the profile
	 * @param newConnection Passed to the login listeners
	 * @return True if a profile was stored with the token
	 */
	fun setPmcToken(token: TokenUser, userId: String?, type: LoginType?, newConnection: Boolean): Boolean {
		var profile: UserProfile?
		var userWebId: String?
		if (userProfile != null) {
			// rely on the profile already loaded
			profile = userProfile

			// and store this profile as well
			storage.saveUserProfile(profile!!, type)
			storage.saveTokens(token)
			// On this path no request is made, and listeners receive the userId argument rather
			// than an id taken from the profile.
			updateConnectionStatus(userId, newConnection)
			return true
		} else {
			// grab the profile and store it as well
			val accessToken = token.accessToken
			// Returns false when there is no access token, on an HTTP failure, on an invalid
			// response, on a missing profile or on an IOException. In all of these cases no token
			// is saved.
			if (accessToken != null) {
				try {
					val profileRes = api.getUserProfile(accessToken).execute()
					if (profileRes.isSuccessful && isResponseValid(profileRes.body())) {
						val data = profileRes.body()?.data as GraphData<*>?
						profile = data?.response as UserProfile?
						profile?.let {
							setProfile(it)
							// and store this profile as well
							storage.saveUserProfile(it, type)
							storage.saveTokens(token)
							userWebId = it.userSessionInfo?.id
							updateConnectionStatus(userWebId, newConnection)
							return true
						}
					}
				} catch (e: IOException) {
					d0.a.a.a("setPMCToken: error-> ${e.message}")
				}
			}
		}
		return false
	}

	val sessionId: String?
		get() = storage.userName

	/* access */



	suspend fun validateLegals(context: Context): Boolean {
		if (!storage.isLoggedIn) return false
		// keep the context in a weak reference to avoid leakage
		val weakContext = WeakReference(context)
		// The unit is fixed to DAYS, so the when below always picks DAY_OF_YEAR.
		val unit = TimeUnit.DAYS
		// terms were checked less than 30 units ago
		val checkTermsForRecent = lastCguCheck > 0 && run {
			val field = when (unit) {
				TimeUnit.DAYS -> Calendar.DAY_OF_YEAR
				TimeUnit.HOURS -> Calendar.HOUR_OF_DAY
				else -> Calendar.MINUTE
			}
			val calendar = Calendar.getInstance()
			// This must be read before timeInMillis is overwritten below, because the same
			// Calendar then holds the stored timestamp.
			val day = calendar.get(field)
			calendar.timeInMillis = lastCguCheck
			val maximum = calendar.getActualMaximum(field)
			val previousDay = calendar.get(field)
			calendar.clear()
			// Worked example: if the last check fell on day 360 of a 365-day year and today is day
			// 5, then 365 + 5 - 360 = 10, which is under 30, so the terms still count as recently
			// checked. Only day-of-year values are compared, not years.
			if (day>=previousDay) day-previousDay < 30 else maximum + day - previousDay < 30
		}
		if (checkTermsForRecent) {
			// activity was reported less than 1 unit ago
			val checkActivityForRecent = lastActivityCheck > 0 && run {
				val field = when (unit) {
					TimeUnit.DAYS -> Calendar.DAY_OF_YEAR
					TimeUnit.HOURS -> Calendar.HOUR_OF_DAY
					else -> Calendar.MINUTE
				}
				val calendar = Calendar.getInstance()
				val day = calendar.get(field)
				calendar.timeInMillis = lastActivityCheck
				val maximum = calendar.getActualMaximum(field)
				val previousDay = calendar.get(field)
				calendar.clear()
				// This works the same way with a limit of 1, so only a check on the same day of
				// year (or the same wrapped day) counts as recent.
				if (day>=previousDay) day-previousDay < 1 else maximum + day - previousDay < 1
			}
			if (!checkActivityForRecent) {
				val currentTimestamp = System.currentTimeMillis()
				if (lastActivityCheck != currentTimestamp) {
					lastActivityCheck = currentTimestamp
					storage.setUserData("TIMESTAMP_OF_LAST_ACTIVITY_CHECK", currentTimestamp.toString())
				}
				withContext(Dispatchers.IO) {
					hitAlive(this@TorviToImpl, weakContext)
				}
			}
			return false
		}
		// The terms timestamp is stored before the request. A failed request, an IOException or a
		// missing token therefore still counts as a check for the next 30 days.
		val currentTimestamp = System.currentTimeMillis()
		if (lastCguCheck != currentTimestamp) {
			lastCguCheck = currentTimestamp
			storage.setUserData("TIMESTAMP_OF_LAST_CGU_CHECK",currentTimestamp.toString())
		}
		// GraphQL request to fetch legals (Terms and conditions)
		val query: LegalInfo2? = withContext(Dispatchers.IO) {
			var result: LegalInfo2? = null
			val token = loadToken()
			// With no token, the user is told they were disconnected and null is returned, so
			// validateLegals returns false.
			if (token == null) {
				PrismaLog.logInfo("/!\\ user disconnected /!\\")
				weakContext.get()?.let { context ->
					showDisconnectedDialog(context)
				}
				return@withContext result
			}
			try {
				val message = GraphQLRequest(
					"query user { response:user { _legal { cgu{tag, version}, cdd { tag, version }}, _user { id, isSignup, hasPMSAccount } } }",
					"user",
					HashMap<String, Any>()
				)
				val response = api.getService().fetchLegals(token, message)
				val graphResponse = response.body()
				if (response.isSuccessful) {
					if (isResponseValid(graphResponse)) {
						val legals = (graphResponse?.data as GraphData<*>?)?.response as LegalsContent?
						val info = legals?.userSessionInfo
						// USER_WEB_ID is written only when the id differs from the stored one.
						info?.id?.let { id ->
							if (id != userWebId) storage.setUserData("USER_WEB_ID", id)
						}
						result = legals
					} else {
						weakContext.get()?.let { context ->
							showDisconnectedDialog(context)
						}
					}
				}
			} catch (e: IOException) {
				PrismaLog.logException(e, "validateLegals")
			}
			result
		}

		// Returns true only after the terms screen has been started. A null result, from a missing
		// token, an HTTP failure or an invalid response, falls through to false.
		if (query?.isLegalAccepted() == true || query?.isAdult() == true) {
			weakContext.get()?.let { context ->
				context.startActivity(Intent(context, LegalActivity::class.java).putExtra("legal", query.userInfo))
			}
			return true
		}

		return false
	}

	companion object {
		@SuppressLint("StaticFieldLeak")
		@Volatile
		private var instance: TorviToImpl? = null

		@JvmStatic
		fun getInstance(context: Context): TorviToImpl =
			instance ?: synchronized(this) {
				// The application context is stored, so the static instance keeps no Activity
				// alive. The second null check under the lock keeps two threads from each building
				// an instance.
				instance ?: TorviToImpl(context.applicationContext).also { instance = it }
			}
	}

}
