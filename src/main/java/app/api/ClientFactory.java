/*
 * Lazy initializer for ApiClientHolder: it builds a Retrofit FacebookLoginApi aimed at the
 * Facebook Graph URL base, with Moshi JSON conversion and the supplied OkHttpClient. Kotlin's lazy
 * runs invoke once, on first use.
 */
package app.api;

import com.squareup.moshi.Moshi;

import com.facebook.internal.ServerProtocol;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ClientFactory extends Lambda<FacebookLoginApi> implements Function0<FacebookLoginApi> {
    public final OkHttpClient httpClient;

    public ClientFactory(OkHttpClient httpClient) {
        // The 0 is the function's arity, since invoke takes no arguments.
        super(0);
        this.httpClient = httpClient;
    }

    @Override
    public FacebookLoginApi invoke() {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end in '/', so the slash is appended to the
        // Graph URL base.
        retrofitBuilder.baseUrl(String.valueOf(ServerProtocol.getGraphUrlBase()) + "/");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Moshi moshi = moshiBuilder.build();
        MoshiConverterFactory converterFactory = MoshiConverterFactory
            .create(moshi);
        retrofitBuilder.addConverterFactory(converterFactory);
        // Retrofit's client() rejects null, so the holder must be given a non-null OkHttpClient.
        retrofitBuilder.client(httpClient);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(FacebookLoginApi.class);
    }
}
