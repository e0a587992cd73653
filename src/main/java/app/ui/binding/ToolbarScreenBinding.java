package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final AppCompatButton button;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * Fields come from the first, third, fourth and eighth arguments: root, progress, list and
     * button. Nothing is null-checked here.
     */
    public ToolbarScreenBinding(FrameLayout frameLayout, View view, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatButton appCompatButton, Toolbar toolbar) {
        this.root = frameLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.button = appCompatButton;
    }

}
