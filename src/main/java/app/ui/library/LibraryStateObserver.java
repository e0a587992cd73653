/*
 * Observer for the library's recent issues that submits each list to the RecyclerView's
 * IssueAdapter and then takes the screen out of its loading state. The progress bar is hidden and
 * the content container shown on every emission. A null or empty list then shows the two
 * empty-state texts and hides the recent row's title and the list. It reads the binding of the
 * LibraryFragment it was built with, so emissions must arrive while that binding is set.
 */
package app.ui.library;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.main.library.LibraryFragment;

import app.contact.AppUtils;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.ListContentBinding;

import java.util.List;

import l.z.c.i;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class LibraryStateObserver implements Observer {
    public final RecyclerView recyclerView;
    public final LibraryFragment fragment;

    public LibraryStateObserver(RecyclerView recyclerView, LibraryFragment libraryFragment) {
        this.recyclerView = recyclerView;
        this.fragment = libraryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RecyclerView recyclerView = this.recyclerView;
        LibraryFragment libraryFragment = this.fragment;
        List<IssueAdapter.IssueData> list = (List) obj;
        int zero = LibraryFragment.ZERO;
        i.e(recyclerView, "$this_apply");
        i.e(libraryFragment, "this$0");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ListAdapter listAdapter = null;
        // With any adapter other than IssueAdapter, or none, the submit is skipped, but the
        // visibility changes below still run.
        if (adapter instanceof IssueAdapter) {
            listAdapter = (IssueAdapter) adapter;
        }
        if (listAdapter != null) {
            // A null list submitted here clears the adapter's rows.
            listAdapter.submitList(list);
        }
        ViewBinding binding = libraryFragment.binding;
        i.c(binding);
        ProgressBar progressBar = ((ListContentBinding) binding).progressBar;
        i.d(progressBar, "binding.progressLibrary");
        AppUtils.hide(progressBar);
        binding = libraryFragment.binding;
        i.c(binding);
        LinearLayout linearLayout = ((ListContentBinding) binding).container;
        i.d(linearLayout, "binding.contentLibrary");
        AppUtils.show(linearLayout);
        // A non-empty list shows the recent row and hides the empty-state texts, which an earlier
        // empty list of the same view may have shown.
        if (list != null && !list.isEmpty()) {
            AppUtils.hide(((ListContentBinding) binding).titleText);
            AppUtils.hide(((ListContentBinding) binding).subtitleText);
            AppUtils.show(((ListContentBinding) binding).emptyText);
            AppUtils.show(recyclerView);
            return;
        }
        // Both null and empty lists reach this branch.
        binding = libraryFragment.binding;
        i.c(binding);
        TextView textView = ((ListContentBinding) binding).titleText;
        i.d(textView, "binding.sizeTvEmpty");
        AppUtils.show(textView);
        binding = libraryFragment.binding;
        i.c(binding);
        TextView textView2 = ((ListContentBinding) binding).subtitleText;
        i.d(textView2, "binding.sizeTvEmptyDescription");
        AppUtils.show(textView2);
        binding = libraryFragment.binding;
        i.c(binding);
        TextView textView3 = ((ListContentBinding) binding).emptyText;
        i.d(textView3, "binding.tvTitleRecent");
        // The recent row's title is hidden together with the list, so the empty state shows only
        // the two empty texts.
        AppUtils.hide(textView3);
        AppUtils.hide(recyclerView);
    }
}
