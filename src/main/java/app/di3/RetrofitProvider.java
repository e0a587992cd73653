/*
 * Koin factory for BlissApi. It resolves BaseUrlProvider, OkHttpClient and Moshi from the scope
 * and builds a Retrofit instance on the API base URL with that client and a Moshi converter. It
 * returns the BlissApi implementation that Retrofit creates and does not keep the Retrofit object.
 */
package app.di3;

import retrofit2.Retrofit;

import app.repository.BaseUrlProvider;
import app.repository.BlissApi;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import okhttp3.OkHttpClient;

public final class RetrofitProvider extends Lambda implements Function2 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(2);
    }

    @Override
    public BlissApi invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        BaseUrlProvider baseUrlProvider = (BaseUrlProvider) scope.get(w_2.a(BaseUrlProvider.class), null, null);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in a slash, and every value getApiBaseUrl returns
        // has one.
        builder.baseUrl(baseUrlProvider.getApiBaseUrl());
        builder.client((OkHttpClient) scope.get(w_2.a(OkHttpClient.class), null, null));
        // The converter uses the shared Moshi, so bodies are mapped with the Kotlin reflection
        // adapters registered there.
        retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create((Moshi) scope.get(w_2.a(Moshi.class), null, null));
        builder.addConverterFactory(converterFactory);
        return (BlissApi) builder.build().create(BlissApi.class);
    }
}
