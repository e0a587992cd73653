/*
 * Click handler on the sign-up screen that posts a ConsentEvent.Caption with no payload to the
 * view model, reaching it through the fragment typed as a LegalFragment.
 */
package app.login;

import android.view.View;

import app.account.state.ConsentEvent;

import l.z.c.i;

public final class SubmitClickListener implements View.OnClickListener {

    public final SignUpFragment fragment;

    @Override
    public final void onClick(final View it) {
        LegalFragment legal = this.fragment;
        int $changed = SignUpFragment.defaultFlags3;
        i.e(legal, "this$0");
        legal.getViewModel().postAction(new ConsentEvent.Caption(null));
    }

    public SubmitClickListener(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
