package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the detail screen's views together with nested header, content, list-section and
 * empty-state bindings.
 */
public final class DetailScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final DecorationsBinding header;
    public final TextView title;
    public final NestedScrollView scroll;
    public final ProgressBar progressA;
    public final ProgressBar progressB;
    public final RecyclerListBinding contentState;
    public final SectionIssuesBinding listSection;
    public final AppBarBinding emptyState;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * progressA and progressB follow the order of the two ProgressBar arguments. The nested
     * bindings differ in type, so only the views depend on position.
     */
    public DetailScreenBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, DecorationsBinding decorationsBinding, LinearLayout linearLayout, TextView textView, NestedScrollView nestedScrollView, ProgressBar progressBar, ProgressBar progressBar2, RecyclerListBinding recyclerListBinding, SectionIssuesBinding sectionIssuesBinding, AppBarBinding appBarBinding) {
        this.root = frameLayout;
        this.header = decorationsBinding;
        this.title = textView;
        this.scroll = nestedScrollView;
        this.progressA = progressBar;
        this.progressB = progressBar2;
        this.contentState = recyclerListBinding;
        this.listSection = sectionIssuesBinding;
        this.emptyState = appBarBinding;
    }

}
