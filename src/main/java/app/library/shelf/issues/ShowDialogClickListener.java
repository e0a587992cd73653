package app.library.shelf.issues;

import android.view.View;

import q.p.c.m;
import q.p.c.y_2;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final ShelfIssuesFragment fragment;

    public ShowDialogClickListener(ShelfIssuesFragment shelfIssuesFragment) {
        this.fragment = shelfIssuesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShelfIssuesFragment shelfIssuesFragment = this.fragment;
        int zero = ShelfIssuesFragment.ZERO;
        l.z.c.i.e(shelfIssuesFragment, "this$0");
        m activity = shelfIssuesFragment.getActivity();
        // If the fragment has no activity or fragment manager at click time, nothing is shown.
        if (activity != null) {
            y_2 supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The fragment's tag is reused as the dialog's tag.
                shelfIssuesFragment.dialogLazy.getValue().show(supportFragmentManager, shelfIssuesFragment.getTag());
            }
        }
    }
}
