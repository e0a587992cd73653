/*
 * Dialog button handler on UserProfileFragment. For a known auth type, it may save the displayed
 * title text as a Smart Lock credential and then disables auto sign-in. In every case it passes a
 * new LogoutAction for the view model to D0. Email accounts get a plain credential, Google
 * accounts get one tagged with the Google account type, and other types save nothing.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.pmc.TorviToImpl;
import app.social.facebook.SocialLoginViewModel2;
import app.ui.binding2.LoginFormBinding;
import com.google.android.gms.auth.api.credentials.Credential;
import com.torvito.android.api.LoginType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SmartLockSaveDialogListener implements DialogInterface.OnClickListener {
    public final UserProfileFragment fragment;

    public SmartLockSaveDialogListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UserProfileFragment this$0 = this.fragment;
        int initialState = UserProfileFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TorviToImpl.Companion companion = TorviToImpl.Companion;
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The auth type is read from the shared TorviToImpl instance for this context.
        LoginType authType = companion.getInstance(requireContext).getAuthType();
        LoginFormBinding loginFormBinding = this$0.binding;
        AppCompatTextView appCompatTextView;
        CharSequence charSequence;
        if (loginFormBinding != null && (appCompatTextView = loginFormBinding.titleText) != null) {
            charSequence = appCompatTextView.getText();
        } else {
            charSequence = null;
        }
        String valueOf;
        // A missing binding, title view or text gives "", which the emptiness check below treats
        // as nothing to save.
        if (charSequence == null || (valueOf = charSequence.toString()) == null) {
            valueOf = "";
        }
        // LoginType.Unknown skips both the credential save and the disabling of auto sign-in; the
        // logout step still follows.
        if (authType != LoginType.Unknown) {
            SocialLoginViewModel2 value = this$0.getSocialLogin();
            // Saving needs a credentials client on the social view model and a non-empty id.
            if (value.credentialsClient != null && !TextUtils.isEmpty(valueOf)) {
                Credential credential;
                if (authType == LoginType.Email) {
                    credential = new Credential.Builder(valueOf).build();
                } else if (authType == LoginType.Google) {
                    // setAccountType marks the credential as a Google account; for any other type
                    // the credential stays null and nothing is saved.
                    credential = new Credential.Builder(valueOf).setAccountType("https://accounts.google.com").build();
                } else {
                    credential = null;
                }
                if (credential != null) {
                    value.saveCredential(credential);
                }
            }
            FragmentActivity requireActivity = this$0.requireActivity();
            // Auto sign-in is disabled whenever the auth type is known, even when no credential
            // was saved.
            com.google.android.gms.auth.api.credentials.Credentials.getClient(requireActivity).disableAutoSignIn();
        }
        PMCViewModel viewModel = this$0.getViewModel();
        // requireNonNull throws when the fragment has no view model, before the LogoutAction is
        // built around it.
        Objects.requireNonNull(viewModel);
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(viewModel), null, null, new LogoutAction(viewModel, null), 3, null);
    }
}
