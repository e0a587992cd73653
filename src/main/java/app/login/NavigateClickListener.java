/*
 * Click handler that, on each click, posts ConsentEvent.Reset to the view model of the
 * SelectConnectionFragment fixed at construction, reached through its LegalFragment type.
 */
package app.login;

import android.view.View;

import app.account.state.ConsentEvent;

public final class NavigateClickListener implements View.OnClickListener {
    public final SelectConnectionFragment owner;

    public NavigateClickListener(SelectConnectionFragment owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View _view) {
        LegalFragment owner = this.owner;
        int i = SelectConnectionFragment.DEFAULT_MODE;
        l.z.c.i.e(owner, "this$0");
        owner.getViewModel().postAction(ConsentEvent.Reset.INSTANCE);
    }
}
