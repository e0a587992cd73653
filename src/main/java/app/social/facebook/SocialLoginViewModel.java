/*
 * Holds the state of the Facebook device-code login screen: one live data for the TV code response
 * and one for login status, plus the API client settings held as a Lazy.
 */
package app.social.facebook;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torvito.android.api.pojo.reponse.FacebookCodeResponse;
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;

public final class SocialLoginViewModel extends AndroidViewModel {
    public final MutableLiveData<FacebookCodeResponse> codeLiveData = new MutableLiveData<>();
    /**
     * This is the same object as loginStatusData, exposed under the read-only LiveData type so
     * that observers cannot post to it.
     */
    public final LiveData<FacebookLoginStatusResponse> loginStatus;
    public final MutableLiveData<FacebookLoginStatusResponse> loginStatusData = new MutableLiveData<>();
    public final kotlin.Lazy<ApiClientHolder> config;

    /** The live data under the names the Facebook routines read them by. */
    public final MutableLiveData<FacebookCodeResponse> getTvCodeLiveData() {
	return codeLiveData;
    }

    public final MutableLiveData<FacebookLoginStatusResponse> getLoginStatusResponse() {
	return loginStatusData;
    }

    public SocialLoginViewModel(Application application) {
	super(application);
	// The API client settings are supplied by a SocialConfigProvider built over the application.
	this.config = d.a.d.f.A2(new SocialConfigProvider(application));
	this.loginStatus = this.loginStatusData;
    }
}
