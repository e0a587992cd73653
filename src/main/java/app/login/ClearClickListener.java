/*
 * Click handler that, on each click, posts a ConsentEvent.Warning with a null argument to the view
 * model of the SignInFragment2 fixed at construction.
 */
package app.login;

import android.view.View;

import app.account.state.ConsentEvent;

public final class ClearClickListener implements View.OnClickListener {
    public final SignInFragment2 owner;

    public ClearClickListener(SignInFragment2 signInFragment2) {
        this.owner = signInFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View _view) {
        LegalFragment legalFragment = owner;
        int i = SignInFragment2.defaultFlags2;
        l.z.c.i.e(legalFragment, "this$0");
        legalFragment.getViewModel().postAction(new ConsentEvent.Warning(null));
    }
}
