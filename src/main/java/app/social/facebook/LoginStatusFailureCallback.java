package app.social.facebook;

import android.app.Activity;

import d.h.l0.u_2;
import d.h.y_2;

import java.util.List;

import app.text.PrismaLog;

public class LoginStatusFailureCallback implements y_2 {
    public final Activity activity;
    public final List<String> permissions;
    public final SocialLoginViewModel2 presenter;

    public LoginStatusFailureCallback(SocialLoginViewModel2 presenter, Activity activity, List<String> permissions) {
	this.presenter = presenter;
	this.activity = activity;
	this.permissions = permissions;
    }

    public void a() {
	PrismaLog.log("retrieve Login Status failure");
	// The failure is logged, then the same activity and the permission list captured at
	// construction are passed on unchanged.
	u_2.a().d(this.activity, this.permissions);
    }
}
