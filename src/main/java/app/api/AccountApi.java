/*
 * Sends the account GraphQL queries and mutations through a Retrofit GraphQlApi that is built
 * lazily. The constructor reads the connection settings from ConnectConfig and hands them to
 * ServiceFactory, wrapped in a Kotlin lazy, so no HTTP client or Retrofit instance exists until
 * getService is first called. Each request method builds a GraphQLRequest with its query text and
 * variables. It returns an unexecuted Call, which the caller must execute or enqueue.
 */
package app.api;

import android.content.Context;

import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.UpdatePassword;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import app.pmc.ConnectConfig;
import app.config.AppConfig;
import app.model.AppService;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public final class AccountApi {
    /**
     * LazyKt.lazy uses synchronized initialization by default, so the service is built once even
     * if several threads call getService first.
     */
    private final Lazy<GraphQlApi> service;

    public final GraphQlApi getService() {
        return service.getValue();
    }

    /**
     * initService and getGraphQlApi return the same instance as getService; calling either one
     * first simply forces the service to be built.
     */
    public final GraphQlApi initService() {
        return getService();
    }

    public final GraphQlApi getGraphQlApi() {
        return getService();
    }

    public final Call<GraphResponse<GraphData<TokenUserSignUp>>> autoLink2(String actionToken, AppService appService) {
        GraphQlApi api = getService();
        // signupService is declared optional in the query ($signupService:String without !), so
        // the helper may leave it out when the app service is missing or invalid.
        GraphQLRequest.Builder builder = AccountUiKt.withSignupService(
            new GraphQLRequest.Builder(
                "query autoLink($token:String!,$signupService:String){response:autoLink(token:$token,signupService:$signupService){jwt,jwtRefresh,_user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }}}}",
                "autoLink"),
            appService);
        builder.putVariable("token", actionToken);
        return api.signUp(builder.build());
    }

    public final Call<GraphResponse<GraphData<UpdatePassword>>> updatePassword2(
        String pmcToken,
        String newPassword
    ) {
        GraphQlApi api = getService();
        HashMap<String, Object> variables = new HashMap<>();
        // The one value fills both new_password and new_password_confirmation in the mutation, so
        // the confirmation always matches.
        variables.put("newPassword", newPassword);
        return api.updatePassword(pmcToken,
            new GraphQLRequest(
                "mutation updatePassword($newPassword:String!) { response:updatePassword(input: { new_password: $newPassword, new_password_confirmation: $newPassword}){ message,actionToken } }",
                "updatePassword", variables));
    }

    public final Call<GraphResponse<GraphData<UserProfile>>> getUserProfile(String pmcToken) {
        GraphQlApi api = getService();
        // The user query declares no variables, so an empty map is sent.
        HashMap<String, Object> variables = new HashMap<>();
        return api.fetchProfile(pmcToken,
            new GraphQLRequest(
                "query user { response:user { avatar, createdAt, email, firstname, id, lastname, verified, _user { id, isSignup, hasPMSAccount }, _legal { cgu{tag, version}, cdd { tag, version }} } }",
                "user", variables));
    }

    public AccountApi(Context context, ConnectConfig accountConfig) {
        Lazy<OkHttpClient> configSource = accountConfig.getConfigSource();
        // With no config source the client stays null, and ServiceFactory then builds a default
        // client with its own timeouts.
        OkHttpClient okHttpClient = configSource == null ? null : configSource.getValue();
        String endPoint = accountConfig.getEndPoint();
        String pmcApiId = accountConfig.getPmcApiId();
        String pmcApiKey = accountConfig.getPmcApiKey();
        AppConfig delegate = accountConfig.getDelegate();
        // A missing delegate means debug off; debugMode only controls Retrofit's eager validation
        // in ServiceFactory.
        boolean debugMode = delegate == null ? false : delegate.isDebug();
        service = LazyKt.lazy(new ServiceFactory(
            context,
            okHttpClient,
            endPoint,
            debugMode,
            pmcApiId,
            pmcApiKey
        ));
    }
}
