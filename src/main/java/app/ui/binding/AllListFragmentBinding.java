/*
 * Inflates R.layout.fragment_all and gathers its container, progress bar, list and count text into
 * one object. The views are checked one at a time by id, nested so that each check runs only if
 * the previous view was found. The first view that is absent stops the search and is named in the
 * thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class AllListFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView count;
    @Override
    public View getRoot() {
        return this.root;
    }
    public AllListFragmentBinding(FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, AppCompatTextView appCompatTextView) {
        this.root = frameLayout;
        this.content = linearLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.count = textView;
    }

    public static AllListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating without attaching returns the layout's own root, which is later cast to
        // FrameLayout. Attaching is done by hand when z is true, and then viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.fragment_all, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being checked so the exception can name the missing view. The container
        // id is taken from the com.batch.android R class rather than the app's.
        int i = com.batch.android.R.id.container;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(com.batch.android.R.id.container);
        if (linearLayout != null) {
            i = R.id.progress_all_frag;
            ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_all_frag);
            if (progressBar != null) {
                i = R.id.rv_all;
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_all);
                if (recyclerView != null) {
                    i = R.id.tv_count_all;
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_count_all);
                    if (textView != null) {
                        i = R.id.tv_empty_all;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv_empty_all);
                        // All five lookups must succeed before the binding is built; a miss at any
                        // depth falls through to the throw below.
                        if (appCompatTextView != null) {
                            return new AllListFragmentBinding((FrameLayout) inflate, linearLayout, progressBar, recyclerView, textView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // For example, if rv_all is absent, i still holds R.id.rv_all and the message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** The all browser's pages read their views under these names. */
    public RecyclerView getRvAll() {
        return list;
    }

    /**
     * Returns the same ProgressBar as the progress field.
     */
    public ProgressBar getProgressAllFrag() {
        return progress;
    }
}
