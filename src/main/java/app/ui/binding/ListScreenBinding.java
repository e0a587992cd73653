package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final AppBarBinding emptyState;
    public final TextView label;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * getRoot returns the FrameLayout. progress, list, emptyState and label follow the argument
     * order, and nothing is null-checked here.
     */
    public ListScreenBinding(FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, AppBarBinding appBarBinding, TextView textView) {
        this.root = frameLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.emptyState = appBarBinding;
        this.label = textView;
    }

}
