/*
 * Reacts to a new category issue list for the magazine screen. A non-empty list shows the category
 * section, points its action button at this observer's category and feeds the list into the
 * RecyclerView's adapter. A null or empty list hides the section. The activity, RecyclerView and
 * category are fixed at construction, so one observer serves one category row.
 */
package app.magazine.loader;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.ui.binding.DetailContentBinding;
import app.db.model.CategoryItem;
import app.magazine.issue.IssueAdapter;
import com.telsanex.bliss.ui.magazine.MagazineActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public final class CategoryListObserver implements Observer {
    public final MagazineActivity activity;
    public final RecyclerView recyclerView;
    public final CategoryItem category;

    public CategoryListObserver(final MagazineActivity activity, final RecyclerView recyclerView, final CategoryItem category) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.category = category;
    }

    @Override
    public final void onChanged(final Object o) {
        final MagazineActivity magazineActivity = this.activity;
        final RecyclerView recyclerView = this.recyclerView;
        final CategoryItem category = this.category;
        final List list = (List) o;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(magazineActivity, "this$0");
        l.z.c.i.e(recyclerView, "$recyclerViewLatestCategory");
        // XOR with true negates the empty test, so this branch runs only for a non-null list with
        // at least one element. A one-item list shows the section, while null or an empty list
        // hides it.
        if (true ^ (list == null || list.isEmpty())) {
            final ConstraintLayout categoryRoot = ((DetailContentBinding) magazineActivity.getBinding()).includeIssuesCategory.rootView;
            l.z.c.i.d(categoryRoot, "binding.includeIssuesCategory.root");
            // Once the section is shown, the action button's listener is replaced on every
            // non-empty emission by one bound to this observer's category.
            AppUtils.show(categoryRoot);
            ((DetailContentBinding) magazineActivity.getBinding()).includeIssuesCategory.actionButton.setOnClickListener(new CategoryClickListener(magazineActivity, category));
            // Only an IssueAdapter receives the list. If the RecyclerView has no adapter or one of
            // another type, the section is still shown but nothing is submitted.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            IssueAdapter listAdapter;
            if (adapter instanceof IssueAdapter) {
                listAdapter = (IssueAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                listAdapter.submitList(list);
            }
        } else {
            final ConstraintLayout categoryRoot = ((DetailContentBinding) magazineActivity.getBinding()).includeIssuesCategory.rootView;
            l.z.c.i.d(categoryRoot, "binding.includeIssuesCategory.root");
            AppUtils.hide(categoryRoot);
        }
    }
}
