/*
 * Click handler on SignUpFragment that chooses email login. It records an Email login with the
 * navigator when one is present, then posts ConsentEvent.Retry to the fragment's view model.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account.state.ConsentEvent;
import app.navigation.AccountNavigator;
import com.torvito.android.api.LoginType;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginClickListener2 implements View.OnClickListener {
    public final SignUpFragment fragment;

    public EmailLoginClickListener2(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignUpFragment this$0 = this.fragment;
        int defaultFlags3 = SignUpFragment.defaultFlags3;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getNavigator may return null; tracking is then skipped, but the event is still posted.
        AccountNavigator navigator = this$0.getNavigator();
        if (navigator != null) {
            FragmentActivity requireActivity = this$0.requireActivity();
            // requireActivity throws when the fragment is not attached, so this handler expects to
            // run only while attached.
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            navigator.trackLogin(requireActivity, LoginType.Email);
        }
        this$0.getViewModel().postAction(ConsentEvent.Retry.INSTANCE);
    }
}
