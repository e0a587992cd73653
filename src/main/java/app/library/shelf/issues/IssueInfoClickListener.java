package app.library.shelf.issues;

import android.os.Bundle;
import android.view.View;

import app.issue.dialog.ShelfDialogFragment;
import app.magazine.issue.IssueAdapter;

/**
 * Click handler for one issue row that opens a ShelfDialogFragment about that issue. The dialog
 * gets the issue's id and the adapter's shelf type as arguments under the keys "id" and
 * "library_shelf", and is shown on the hosting activity's support fragment manager.
 */
public final class IssueInfoClickListener implements View.OnClickListener {
    public final IssueAdapter.IssueData issue;
    public final ShelfIssuesAdapter adapter;

    public IssueInfoClickListener(IssueAdapter.IssueData issueData, ShelfIssuesAdapter shelfIssuesAdapter) {
        this.issue = issueData;
        this.adapter = shelfIssuesAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IssueAdapter.IssueData issueData = this.issue;
        ShelfIssuesAdapter shelfIssuesAdapter = this.adapter;
        l.z.c.i.e(issueData, "$issue");
        l.z.c.i.e(shelfIssuesAdapter, "this$0");
        String issueId = issueData.getId();
        int shelfType = shelfIssuesAdapter.shelfType;
        ShelfDialogFragment shelfDialogFragment = new ShelfDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", issueId);
        bundle.putInt("library_shelf", shelfType);
        shelfDialogFragment.setArguments(bundle);
        // requireActivity throws IllegalStateException when the adapter's fragment is not
        // attached. The tag passed is the new dialog's own, which is still null before it has been
        // added.
        shelfDialogFragment.show(shelfIssuesAdapter.fragment.requireActivity().getSupportFragmentManager(), shelfDialogFragment.getTag());
    }
}
