/*
 * Backs the login, sign-up, profile and legal-consent screens with one AndroidViewModel that sends
 * GraphQL requests through the TorviToImpl singleton and reports progress on LiveData. Each
 * request method launches in viewModelScope, sets a GraphResult built with true on events, awaits
 * the call, then sets the matching GraphResult built with false and the result. Sign-up and login
 * responses that carry a session are saved through storeToken before that closing event is set.
 * The LoginListener callbacks, registered in init and removed in onCleared, keep accountState and
 * profile in step with the repository, while screens and actions carry one-shot values that fall
 * back to Loading and Dismissed.
 */
package app.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.state.ConsentEvent
import app.account.state.ConsentState
import app.account.state.UserInfoState
import app.api.response.GraphResult
import app.api.result.Result
import app.api.result.await
import app.api.result.data
import app.api.withCredentials
import app.api.withEmail
import app.api.withSignupService
import app.model.AppService
import app.pmc.LoginListener
import app.pmc.TorviToImpl
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.LegalUserInfo
import com.torvito.android.api.pojo.TokenUserSignUp
import com.torvito.android.api.pojo.UserProfile
import com.torvito.android.api.pojo.reponse.GraphData
import com.torvito.android.api.pojo.reponse.GraphQLRequest
import com.torvito.android.api.pojo.reponse.GraphResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PMCViewModel
constructor(application: Application) : AndroidViewModel(application), LoginListener {

    // Shared instance from TorviToImpl.getInstance; requests, the stored token and listener
    // registration all go through it.
    @JvmField val repository: TorviToImpl
    // Most request methods set a GraphResult built with true before awaiting and one built with
    // false plus the result afterwards, so observers can bracket each request.
    @JvmField var events: SingleLiveEvent<GraphResult<*>>
    // Holds a screen only for the instant showScreen sets it; at rest the value is Loading.
    val screens = MutableLiveData<ConsentState>().apply {
        value = ConsentState.Loading
    }

    // Holds an action only while postAction runs; at rest the value is Dismissed.
    val actions = MutableLiveData<ConsentEvent>().apply {
        value = ConsentEvent.Dismissed
    }

    // Read once in init from the config delegate's isEnabled, and true when there is no delegate.
    val legalsPending: Boolean

    // UserProfile.EMPTY here means no profile is loaded, which is what
    // refreshAccountDataIfNotAvailable tests before reloading.
    @JvmField val profile: MutableLiveData<UserProfile>

    // Set once the email sign-up flow has saved the user's name.
    var completed: Boolean = false

    // LiveData setValue notifies active observers on each call, so they see screenInfo and then
    // Loading, while an observer that attaches later only finds Loading. Must run on the main
    // thread, as setValue requires.
    fun showScreen(screenInfo: ConsentState) {
        screens.value = screenInfo
        screens.value = ConsentState.Loading
    }

    // Same pulse as showScreen, ending at Dismissed so an observer that attaches later does not
    // receive the action again.
    fun postAction(action: ConsentEvent) {
        actions.value = action
        actions.value = ConsentEvent.Dismissed
    }

    // Undoes the addListener in init; without it the repository would still have this ViewModel
    // registered after it is cleared.
    override fun onCleared() {
        repository.removeListener(this)
    }

    // Reloads when forced or when profile still equals UserProfile.EMPTY; for example, force=false
    // with a loaded profile does nothing. The reload is resendVerificationEmail, which runs
    // RefreshProfileAction between two ProfileResult events.
    fun refreshAccountDataIfNotAvailable(force: Boolean) {
        if (force || profile.value == UserProfile.EMPTY) {
            viewModelScope.launch {
                resendVerificationEmail()
            }
        }
    }

    fun checkEmailAvailability(email: String) {
        viewModelScope.launch {
            events.setValue(GraphResult.CheckEmailResult(true))
            // withEmail binds the address to the $email variable of the query, and the awaited
            // Result goes unchanged into the closing CheckEmailResult.
            val graphQLRequest =
                withEmail(
                    GraphQLRequest.Builder(
                        "query checkEmailAvailability(\$email: String!) { response:checkEmailAvailability(email: \$email){ available, email } }",
                        "checkEmailAvailability"
                    ), email
                )
            val mono = repository.api.service.checkEmail(graphQLRequest.build())
            val result: Result<*> = mono.await()
            events.setValue(GraphResult.CheckEmailResult(false, result))
        }
    }

    // Signs up with email and password, and withSignupService tags the request with the optional
    // service. Because the token is stored before the closing event, an observer reacting to
    // SignUpResultFallback(false) finds the session already saved. A response without data skips
    // storing but still ends with that event.
    fun createAccount(email: String, password: String, service: AppService?) {
        viewModelScope.launch {
            events.setValue(GraphResult.SignUpResultFallback(true))
            val graphQLRequest = withSignupService(withCredentials(
                GraphQLRequest.Builder(
                    "mutation signupUser(\$email:String!, \$password:String!, \$signupService:String) { response:signupUser(input: {email: \$email, password: \$password, signupService: \$signupService } ) {jwt, jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }}}}",
                    "signupUser"
                ),
                email,
                password
            ), service
            )
            val mono = repository.api.service.signUp(graphQLRequest.build())
            val result: Result<*> = mono.await()
            val responseResult = result.data<GraphResponse<GraphData<TokenUserSignUp>>>()
            val data = responseResult?.data
            if (data?.response != null) {
                storeToken(data.response, LoginType.Email)
            }
            events.setValue(GraphResult.SignUpResultFallback(false, result))
        }
    }

    // Sends the login query through the same signUp call that sign-up uses; its selection set
    // matches the mutation's, so handleLogin can parse it as TokenUserSignUp.
    fun loginWithEmail(email: String, password: String, service: AppService?) {
        viewModelScope.launch {
            events.setValue(GraphResult.SignUpResultCached(true))
            val graphQLRequest = withSignupService(withCredentials(
                GraphQLRequest.Builder(
                    "query login(\$email: String!, \$password:String!, \$signupService:String) { response:login(email: \$email, password: \$password, signupService: \$signupService){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                    "login"
                ),
                email,
                password
            ),
                service
            )
            val mono = repository.api.service.signUp(graphQLRequest.build())
            val result: Result<*> = mono.await()
            handleLogin(result, LoginType.Email)
        }

    }

    fun loginWithFacebook(facebookToken: String, service: AppService?) {
        viewModelScope.launch {
            events.setValue(GraphResult.SignUpResultCached(true))
            // The Facebook token is the only variable added directly; validCgu: true is fixed in
            // the query text rather than passed as a variable.
            val graphQLRequest = withSignupService(
                GraphQLRequest.Builder(
                    "query loginFacebook(\$token: String!, \$signupService:String) { response:loginFacebook(facebookToken: \$token, signupService: \$signupService, validCgu: true){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                    "loginFacebook"
                ).apply {
                    putVariable("token", facebookToken)
                }, service
            )
            val mono = repository.api.service.signUp(graphQLRequest.build())
            val result: Result<*> = mono.await()
            handleLogin(result, LoginType.Facebook)
        }
    }

    // Same flow as loginWithFacebook, but with a Google token, the loginGoogle query and
    // LoginType.Google.
    fun loginWithGoogle(google: String, service: AppService?) {
        viewModelScope.launch {
            events.setValue(GraphResult.SignUpResultCached(true))
            val graphQLRequest = withSignupService(GraphQLRequest.Builder(
                "query loginGoogle(\$token: String!, \$signupService:String) { response:loginGoogle(googleToken: \$token, signupService: \$signupService, validCgu: true){ jwt,jwtRefresh, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                "loginGoogle"
            ).apply {
                putVariable("token", google)
            }, service)
            val mono = repository.api.service.signUp(graphQLRequest.build())
            val result: Result<*> = mono.await()
            handleLogin(result, LoginType.Google)
        }

    }

    fun updateUserInfo(firstName: String?, name: String?) {
        // Skips the request when both names equal the current profile's. TextUtils.equals treats
        // two nulls as equal, so (null, null) against a profile without names returns here.
        if (TextUtils.equals(firstName, profile.value?.firstName) && TextUtils.equals(name, profile.value?.lastName)) return
        viewModelScope.launch {
            events.setValue(GraphResult.MessageFallbackResult(true))
            // Stays null when no token is stored; then no request is sent and the closing event
            // carries a null result.
            var result: Result<*>? = null
            repository.loadToken()?.let { token ->
                result = (when {
                    name != null && firstName != null -> GraphQLRequest(
                        "mutation updateProfile(\$firstName:String, \$lastName:String) { response:updateProfile(input: {firstname: \$firstName, lastname: \$lastName}){ message } }",
                        "updateProfile", HashMap<String, String>().apply {
                            put("firstName", firstName)
                            put("lastName", name)
                        }
                    )
                    firstName != null -> GraphQLRequest(
                        "mutation updateProfile(\$firstName:String) { response:updateProfile(input: {firstname: \$firstName}){ message } }",
                        "updateProfile", HashMap<String, String>().apply {
                            put("firstName", firstName)
                        }
                    )
                    name != null -> GraphQLRequest(
                        "mutation updateProfile(\$lastName:String) { response:updateProfile(input: {lastname: \$lastName}){ message } }",
                        "updateProfile", HashMap<String, String>().apply {
                            put("lastName", name)
                        }
                    )
                    else -> null
                }?.let {
                    repository.api.service.fetchMessageStatus(token, it)
                } ?: throw IllegalArgumentException("you should set information to update"))
                    .await()
            }
            val state = GraphResult.MessageFallbackResult(false, result)
            // On isEmptyResult the local state is patched instead of reloaded: a null argument
            // keeps the old name, and a missing userProfile leaves profile at UserProfile.EMPTY.
            if (state.isEmptyResult) {
                accountState.value?.let { lastState ->
                    lastState.userProfile?.copy(
                        firstName = firstName ?: lastState.userProfile?.firstName,
                        lastName = name ?: lastState.userProfile?.lastName
                    ).let {
                        val newState = UserInfoState(lastState.loggedIn, it)
                        // postValue lands later on the main thread, so the events.setValue below
                        // reaches observers before these new values do.
                        accountState.postValue(newState)
                        profile.postValue(it ?: UserProfile.EMPTY)
                    }
                }
            }
            events.setValue(state)
        }
    }

    // Exchanges the token through autoLink2 and returns the raw Result in every case;
    // AutoLoginAction runs on the IO dispatcher first only when the result carries a session
    // response. Unlike the other logins, it sets no events.
    suspend fun loginWithToken(token: String, service: AppService?): Result<*> {
        val rawToken = repository.api.autoLink2(token, service).await()
        val res: Result<*> = rawToken
        val data = res.data<GraphResponse<GraphData<TokenUserSignUp>>>()?.data
        val sus = data?.response ?: return res
        withContext(Dispatchers.IO, AutoLoginAction(this, sus, null) as suspend CoroutineScope.() -> Any?)
        return res
    }

    private suspend fun resendVerificationEmail() {
        // Runs on the main thread of viewModelScope for setValue; only RefreshProfileAction moves
        // to the IO dispatcher, and the closing ProfileResult is set after it returns.
        events.setValue(GraphResult.ProfileResult(true))
        withContext(Dispatchers.IO, RefreshProfileAction(this, null) as suspend CoroutineScope.() -> Any?)
        events.setValue(GraphResult.ProfileResult(false))
    }

    // Returns without any event when user is null or no token is stored. Otherwise whichever of
    // primaryLegal and secondaryLegal is present goes into a single legalValidate mutation.
    fun acceptLegals(user: LegalUserInfo?) {
        if (user == null) return
        viewModelScope.launch {
            val token = repository.loadToken() ?: return@launch
            events.setValue(GraphResult.MessageResult(true))
            val graphQLRequest: GraphQLRequest = when {
                user.primaryLegal != null && user.secondaryLegal != null -> GraphQLRequest(
                    "mutation legalValidate(\$cguTag: String!, \$cguVersion:Long!, \$cddTag: String!, \$cddVersion:Long!) { response:legalValidate( input: { cgu: {tag: \$cguTag , version: \$cguVersion }, cdd: {tag: \$cddTag , version: \$cddVersion } }) { message }}",
                    "legalValidate", HashMap<String, String>().apply {
                        put("cddTag", user.secondaryLegal.tag)
                        // Versions are Long in the query but are sent as strings, because the
                        // variables map is HashMap<String, String>; version 3, for example, goes
                        // as "3".
                        put("cddVersion", user.secondaryLegal.version.toString())
                        put("cguTag", user.primaryLegal.tag)
                        put("cguVersion", user.primaryLegal.version.toString())
                    }
                )
                user.secondaryLegal != null -> GraphQLRequest(
                    "mutation legalValidate(\$cddTag:String!, \$cddVersion:Long!) { response:legalValidate(input: { cdd: {tag: \$cddTag , version: \$cddVersion } }) { message } }",
                    "legalValidate", HashMap<String, String>().apply {
                        put("cddTag", user.secondaryLegal.tag)
                        put("cddVersion", user.secondaryLegal.version.toString())
                    }
                )
                user.primaryLegal != null -> GraphQLRequest(
                    "mutation legalValidate(\$cguTag:String!, \$cguVersion:Long!) { response:legalValidate(input: { cgu: {tag: \$cguTag , version: \$cguVersion } }) { message } }",
                    "legalValidate", HashMap<String, String>().apply {
                        put("cguTag", user.primaryLegal.tag)
                        put("cguVersion", user.primaryLegal.version.toString())
                    }
                )
                else -> null
            } ?: throw IllegalArgumentException("you should set a cgu or a cdd to validate")
            val result = repository.api.service.fetchMessageStatus(token, graphQLRequest).await()
            events.setValue(GraphResult.MessageResult(false, result))
            // Only an ApiResult.Success triggers resendVerificationEmail, and it runs after the
            // closing MessageResult has been set.
            if (result is app.api.result.ApiResult.Success) {
                resendVerificationEmail()
            }
        }
    }

    //primary = CGU
    //secondary = cdd
    val accountState: MutableLiveData<UserInfoState>

    // False when the config has no delegate.
    val isLoggedIn: Boolean get() = repository.config.delegate?.isLoggable ?: false

    // Called by the repository; postValue allows the call from any thread.
    override fun onProfileLoaded(info: UserProfile, accountId: String?) {
        accountState.postValue(UserInfoState(true, info))
        profile.postValue(info)
    }

    override fun onLogout() {
        // Keeps the last userProfile but marks it logged out, while profile resets to EMPTY, so
        // the next refreshAccountDataIfNotAvailable(false) reloads.
        accountState.postValue(accountState.value?.let { UserInfoState(false, it.userProfile) } ?: UserInfoState(false, null))
        profile.postValue(UserProfile.EMPTY)
    }

    override fun onLoginResult(loginType: LoginType, accountId: String?, refreshed: Boolean) {
        // Marks the user logged in but keeps the previous userProfile, and leaves profile
        // unchanged until onProfileLoaded posts one; accountState.value may not yet reflect a
        // pending postValue.
        accountState.postValue(accountState.value?.let { UserInfoState(true, it.userProfile) } ?: UserInfoState(true, null))
    }

    // Shared tail of the three login methods: stores a session when one is present, then sets
    // SignUpResultCached(false) whatever the outcome.
    suspend fun handleLogin(result: Result<*>, loginType: LoginType) {
        val response = result.data<GraphResponse<GraphData<TokenUserSignUp>>>()
        val data = response?.data
        if (data?.response != null) {
            storeToken(data.response, loginType)
        }
        events.setValue(GraphResult.SignUpResultCached(false, result))
    }

    // Hands the session to the repository on the IO dispatcher. The id and new-user flag come from
    // the nested sessionInfo, so without it the id is null and isNewUser is false.
    suspend fun storeToken(
        sessionInfo: TokenUserSignUp,
        loginType: LoginType
    ) {
        withContext(Dispatchers.IO) {
            repository.setPmcToken(
                sessionInfo,
                sessionInfo.sessionInfo?.id,
                loginType,
                sessionInfo.sessionInfo?.isNewUser ?: false
            )
        }
    }

    // The members under the names the profile screen reads them by.
    val session: TorviToImpl get() = repository
    val profileLiveData: MutableLiveData<UserProfile> get() = profile
    val actionLiveData: SingleLiveEvent<GraphResult<*>> get() = events
    // A logout is confirmed in a dialog first.
    val confirmLogout: Boolean get() = true
    fun loadProfile(force: Boolean) = refreshAccountDataIfNotAvailable(force)
    fun dispatch(action: ConsentEvent) = postAction(action)
    fun updateUserNames(firstName: String?, lastName: String?) = updateUserInfo(firstName, lastName)

    // The repository must be assigned first, because legalsPending, profile and accountState all
    // read it. The listener is added before the starting accountState is set with setValue, so a
    // postValue from a callback made meanwhile arrives later and replaces this starting value.
    init {
        repository = TorviToImpl.getInstance(application)
        legalsPending = repository.config.delegate?.isEnabled ?: true
        events = SingleLiveEvent()
        profile = MutableLiveData<UserProfile>().apply { value = repository.userProfile ?: UserProfile.EMPTY }
        accountState = MutableLiveData<UserInfoState>()
        repository.addListener(this)
        accountState.value = UserInfoState(repository.connected, repository.userProfile)
    }

}
