/*
 * Keeps the Facebook app id and scope together with a FacebookLoginApi that ClientFactory builds
 * with the given OkHttpClient on the first getFacebookAPI call, and then reuses.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class ApiClientHolder {

    public final Lazy<FacebookLoginApi> client;
    public final String scope;
    public final String facebookAppId;

    /** The Facebook device-login API, built on first use. */
    public FacebookLoginApi getFacebookAPI() {
        return client.getValue();
    }

    public ApiClientHolder(String facebookAppId, String scope, OkHttpClient httpClient) {
        this.facebookAppId = facebookAppId;
        this.scope = scope;
        this.client = LazyKt.lazy(new ClientFactory(httpClient));
    }
}
