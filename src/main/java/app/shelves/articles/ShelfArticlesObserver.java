/*
 * Reacts to each new list of saved articles for ShelfArticlesFragment. It submits the list to the
 * fragment's adapter, hides the progress bar and shows the content container. It then switches
 * between a count with a visible list and a fixed empty message with the list hidden. The
 * fragment's adapter, binding and recyclerView must all be set before the first change arrives. If
 * the adapter or recyclerView is unset, i.l receives that field's name and the method then throws;
 * a null binding is passed to i.c.
 */
package app.shelves.articles;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.ArticleListAdapter.ArticleData;
import app.ui.binding.SearchResultsBinding;

import com.telsanex.elisa.R;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class ShelfArticlesObserver implements Observer {

    public final ShelfArticlesFragment fragment;

    public ShelfArticlesObserver(ShelfArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShelfArticlesFragment fragment = this.fragment;

        i.e(fragment, "this$0");
        // The value is cast without a check and its size is read, so the LiveData must carry a
        // non-null list of articles.
        List<ArticleData> list = (List<ArticleData>) obj;
        ListAdapter t_2Var = fragment.shelfArticlesAdapter;
        if (t_2Var != null) {
            // The list goes to the adapter before any view changes, so the rows and the count
            // refer to the same list.
            t_2Var.submitList(list);
            int size = list.size();

            // The binding is read from the fragment afresh before each use, not cached in this
            // observer.
            SearchResultsBinding binding = (SearchResultsBinding) fragment.binding;
            i.c(binding);
            ProgressBar progressBar = binding.progressBar;
            i.d(progressBar, "binding.progressShelfArticles");
            AppUtils.hide(progressBar);

            SearchResultsBinding binding2 = (SearchResultsBinding) fragment.binding;
            i.c(binding2);
            ConstraintLayout constraintLayout = binding2.container;
            i.d(constraintLayout, "binding.contentShelfArticles");
            AppUtils.show(constraintLayout);

            // With items, countText shows the count_fav quantity string, so 3 articles use the
            // form for 3. The title is hidden and the list is shown.
            if (size > 0) {
                SearchResultsBinding binding3 = (SearchResultsBinding) fragment.binding;
                i.c(binding3);
                binding3.countText.setText(fragment.getResources().getQuantityString(R.plurals.count_fav, size, size));
                SearchResultsBinding binding4 = (SearchResultsBinding) fragment.binding;
                i.c(binding4);
                AppCompatTextView appCompatTextView = binding4.emptyText;
                i.d(appCompatTextView, "binding.textEmptyShelfArticles");
                AppUtils.hide(appCompatTextView);

                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    AppUtils.show(recyclerView);
                } else {
                    // Reached only when the fragment's recyclerView was never assigned; the count
                    // text has already been set by then.
                    i.l("shelfArticlesRecycler");
                    throw null;
                }
            } else {
                // With zero items, countText and emptyText get fixed strings and the list is
                // hidden.
                SearchResultsBinding binding3 = (SearchResultsBinding) fragment.binding;
                i.c(binding3);
                binding3.countText.setText(fragment.getString(R.string.shelf_articles_description));

                SearchResultsBinding binding4 = (SearchResultsBinding) fragment.binding;
                i.c(binding4);
                TextView textView = binding4.emptyText;
                // The empty text is made visible first and then given its string, both within this
                // one callback.
                i.d(textView, "");
                AppUtils.show(textView);
                textView.setText(fragment.getString(R.string.shelf_articles_empty));

                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    AppUtils.hide(recyclerView);
                } else {
                    i.l("shelfArticlesRecycler");
                    throw null;
                }
            }
        } else {
            // Reached only when the fragment has no adapter yet; nothing in the views has changed
            // at that point.
            i.l("shelfArticlesAdapter");
            throw null;
        }
    }
}
