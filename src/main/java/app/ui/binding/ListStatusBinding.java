package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen with a container, progress bar, list, empty message and error message.
 * All fields are final and non-null, set once from the constructor arguments of the same name.
 */
public final class ListStatusBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppCompatTextView errorText;

    public ListStatusBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
            @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
