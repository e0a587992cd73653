/*
 * Opens the search activity's filter dialog on a tap, using the activity's support fragment
 * manager and the dialog's own tag.
 */
package app.search;

import android.view.View;

import com.telsanex.bliss.ui.main.search.SearchActivity;

import app.filter.FilterDialog;

import l.z.c.i;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public FilterDialogClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        i.e(searchActivity, "this$0");
        FilterDialog filterDialog = searchActivity.filterDialogFragment;
        // filterDialogFragment must be assigned before the first tap. If it is still null, the
        // else branch ends in throw null, which raises a NullPointerException.
        if (filterDialog != null) {
            filterDialog.show(searchActivity.getSupportFragmentManager(), filterDialog.getTag());
        } else {
            i.l("filterDialogFragment");
            throw null;
        }
    }
}
