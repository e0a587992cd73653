/*
 * Opens the magazine reader for the sheet's issue. The context and issueId are read from the
 * fragment at click time rather than captured at construction, so the intent from
 * MagazineActivity.Companion.newIntent uses the fragment's current issueId.
 */
package app.issue.dialog;

import android.content.Context;
import android.view.View;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

public final class MagazineOpenClickListener implements View.OnClickListener {
    public final ShelfDialogFragment owner;

    public MagazineOpenClickListener(ShelfDialogFragment shelfDialogFragment) {
        this.owner = shelfDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ShelfDialogFragment shelfDialogFragment = this.owner;
        Context context = shelfDialogFragment.getContext();
        shelfDialogFragment.startActivity(MagazineActivity.Companion.newIntent(context, shelfDialogFragment.issueId));
    }
}
