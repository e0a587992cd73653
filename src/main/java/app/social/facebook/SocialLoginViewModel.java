package app.social.facebook;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torvito.android.api.pojo.reponse.FacebookCodeResponse;
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse;

import q.s.h0;

public final class SocialLoginViewModel extends q.s.b {
    public final h0<FacebookCodeResponse> codeLiveData = new h0<>();
    public final LiveData<FacebookLoginStatusResponse> loginStatus;
    public final h0<FacebookLoginStatusResponse> loginStatusData = new h0<>();
    public final l.g config;

    public SocialLoginViewModel(Application application) {
	super(application);
	this.config = d.a.d.f.A2(new SocialConfigProvider(application));
	// This is the same instance as loginStatusData, typed as LiveData, so observers get every
	// value set on loginStatusData.
	this.loginStatus = this.loginStatusData;
    }
}
