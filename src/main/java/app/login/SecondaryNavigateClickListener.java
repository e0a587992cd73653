/*
 * Click handler that posts ConsentEvent.Opened to the view model of the owning
 * SelectConnectionFragment. It differs from NavigateClickListener only in the event it posts.
 */
package app.login;

import android.view.View;

import app.account.state.ConsentEvent;

public final class SecondaryNavigateClickListener implements View.OnClickListener {
    public final SelectConnectionFragment owner;

    public SecondaryNavigateClickListener(SelectConnectionFragment owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View _view) {
        LegalFragment owner = this.owner;
        int i = SelectConnectionFragment.DEFAULT_MODE;
        l.z.c.i.e(owner, "this$0");
        owner.getViewModel().postAction(ConsentEvent.Opened.INSTANCE);
    }
}
