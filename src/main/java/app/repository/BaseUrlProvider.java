/*
 * Supplies environment-dependent endpoints from a Context. The backend environment name is read
 * from a string resource on every call, and getApiBaseUrl and getBaseUrl each map it to one of
 * three URLs. Subclasses supply the publication endpoint and the debug flag.
 */
package app.repository;

import android.content.Context;

import com.telsanex.elisa.R;
import l.z.c.i;

public abstract class BaseUrlProvider {
    public final Context context;

    public BaseUrlProvider(Context context) {
        i.e(context, "context");
        this.context = context;
    }

    public final String getApiBaseUrl() {
        String backendEnv = getBackendEnv();
        if (i.a(backendEnv, "staging")) {
            return "https://integration-api.shop.example/integration/";
        }
        // Any value for which neither the staging nor the development check holds falls through to
        // the last URL.
        return i.a(backendEnv, "development") ? "https://dev-api.shop.example/dev/" : "https://api.shop.example/prod/";
    }

    public abstract String getPublicationEndpoint();

    public final String getBaseUrl() {
        String backendEnv = getBackendEnv();
        // Same three-way choice as getApiBaseUrl, with a different URL for each environment.
        return i.a(backendEnv, "staging") ? "https://integration-parution-pub.shop.example" : i.a(backendEnv, "development") ? "https://dev-cdn.shop.example" : "https://parution-pub.shop.example";
    }

    public final String getBackendEnv() {
        String string = this.context.getResources().getString(R.string.api_environment);
        i.d(string, "context.resources.getString(R.string.backend_env)");
        return string;
    }

    public abstract boolean isDebugBuild();
}
