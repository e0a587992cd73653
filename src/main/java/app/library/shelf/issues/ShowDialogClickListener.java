/*
 * Click handler that shows the fragment's dialog from dialogLazy on the activity's support
 * fragment manager, using the fragment's own tag as the dialog tag. When the fragment is detached,
 * getActivity returns null and the click does nothing.
 */
package app.library.shelf.issues;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
        FragmentActivity activity = shelfIssuesFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Both the activity and its fragment manager are checked first, so the dialog is
                // only requested when there is somewhere to show it.
                shelfIssuesFragment.dialogLazy.getValue().show(supportFragmentManager, shelfIssuesFragment.getTag());
            }
        }
    }
}
