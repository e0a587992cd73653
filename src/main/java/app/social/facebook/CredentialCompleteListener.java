/*
 * Reacts to a credential task finishing: success goes to handleSignInResult2, and a failure that
 * is not a resolvable API exception clears the pending result and saves the stored credential
 * instead.
 */
package app.social.facebook;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CredentialCompleteListener implements OnCompleteListener {
    public final Credential credential;
    public final SocialLoginViewModel2 presenter;

    public CredentialCompleteListener(SocialLoginViewModel2 presenter, Credential credential) {
	this.presenter = presenter;
	this.credential = credential;
    }

    @Override
    public final void onComplete(Task task) {
	SocialLoginViewModel2 socialLoginViewModel = this.presenter;
	Credential credential = this.credential;
	if (task.isSuccessful()) {
	    socialLoginViewModel.handleSignInResult2(task);
	} else if (!(task.getException() instanceof ResolvableApiException)) {
	    socialLoginViewModel.clearPendingResult();
	    socialLoginViewModel.saveCredential(credential);
    }
}
}
