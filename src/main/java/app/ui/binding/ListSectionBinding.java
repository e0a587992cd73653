package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a section with a header image, a title and a list. Only rootView, imageView,
 * recyclerView and titleText are kept as fields.
 */
public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public ListSectionBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout sectionHeader, @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * getRoot yields the FrameLayout given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
