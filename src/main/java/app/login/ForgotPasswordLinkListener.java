/*
 * Click handler on SignInFragment that opens the link held in the pmc_pms_forgot_password_link
 * string resource through AccountUiKt.openUrl, passing the fragment and its context.
 */
package app.login;

import android.content.Context;
import android.view.View;

import app.api.AccountUiKt;
import com.telsanex.elisa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordLinkListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public ForgotPasswordLinkListener(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment this$0 = this.fragment;
        int defaultMode = SignInFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext throws when the fragment is detached, so the click must arrive while the
        // fragment is attached.
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = this$0.getString(R.string.pmc_pms_forgot_password_link);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pmc_pms_forgot_password_link)");
        AccountUiKt.openUrl(this$0, requireContext, string);
    }
}
