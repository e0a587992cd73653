/*
 * Builds the Facebook API client settings on demand, as a no-argument Kotlin function. It reads
 * the SDK application ID and client token from the app's manifest meta-data and joins them with
 * "|". It then pairs that string with the requested permissions and the HTTP client from the app
 * config.
 */
package app.social.facebook;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.pmc.TorviToImpl;
import app.api.ApiClientHolder;
import okhttp3.OkHttpClient;

public final class SocialConfigProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Application application;

    public SocialConfigProvider(Application application) {
	super(0);
	this.application = application;
    }

    @Override
    public final ApiClientHolder invoke() {
	try {
	    // 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
	    ApplicationInfo applicationInfo = this.application.getPackageManager().getApplicationInfo(this.application.getPackageName(), 128);
	    Bundle bundle = applicationInfo.metaData;
	    String str = bundle.getString("com.facebook.sdk.ApplicationId");
	    if (str == null) {
		str = "";
	    }
	    String str2 = bundle.getString("com.facebook.sdk.ClientToken");
	    if (str2 == null) {
		str2 = "";
	    }
	    kotlin.Lazy<OkHttpClient> value = TorviToImpl.getInstance(this.application).config.getConfigSource();
	    l.z.c.i.c(value);
	    // Missing values become empty strings, so an ID of "123" with no token gives "123|".
	    return new ApiClientHolder(str + '|' + str2, "email,public_profile", value.getValue());
	} catch (PackageManager.NameNotFoundException error) {
	    throw sneakyThrow(error);
	}
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
    }
}
