/*
 * Shows the fragment's error dialog when a view is tapped. It does this through the hosting
 * activity's supportFragmentManager, under the fragment's own tag.
 */
package app.shelves.articles;

import android.view.View;

import l.z.c.i;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final ShelfArticlesFragment fragment;

    public ShowDialogClickListener(ShelfArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShelfArticlesFragment fragment = this.fragment;
        i.e(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity, for example one already detached, ignores the tap.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // errorDialog.getValue() is read on every tap, and the result is shown under the
                // fragment's tag.
                fragment.errorDialog.getValue().show(supportFragmentManager, fragment.getTag());
            }
        }
    }
}
