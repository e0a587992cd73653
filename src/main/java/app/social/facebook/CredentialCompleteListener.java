package app.social.facebook;

import com.google.android.gms.auth.api.credentials.Credential;

public final class CredentialCompleteListener implements d.j.a.d.o.e {
    public final Credential credential;
    public final SocialLoginViewModel2 presenter;

    public CredentialCompleteListener(SocialLoginViewModel2 presenter, Credential credential) {
	this.presenter = presenter;
	this.credential = credential;
    }

    @Override
    public final void a(d.j.a.d.o.j task) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	Credential credential = this.credential;
	if (task.m()) {
	    socialLoginViewModel.handleSignInResult2(task);
	} else if (!(task.h() instanceof d.j.a.d.f.l.h)) {
	    socialLoginViewModel.clearPendingResult();
	    socialLoginViewModel.saveCredential(credential);
    }
}
}
