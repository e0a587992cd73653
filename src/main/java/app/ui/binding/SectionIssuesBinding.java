/*
 * Binds R.layout.view_section_issues, a ConstraintLayout section holding a more button, a
 * LinearLayout, a list, and title and subtitle texts. inflate builds it and passes it to bind,
 * which can also be called directly on a view already in a tree. The getters return the title,
 * subtitle, button and list under the names that the home feed and the category screen use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telsanex.elisa.R;

public final class SectionIssuesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public SectionIssuesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionIssuesBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; the root joins the parent only through the
        // addView below.
        View root = inflater.inflate(R.layout.view_section_issues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionIssuesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.btn_more;
            // btn_more is stored as actionButton and returned by getBtnMore.
            MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            // linearLayout is checked between the button and the list, so its absence is reported
            // before the list is looked up.
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recycler_base;
            // recycler_base becomes recyclerView, which getRecyclerBase returns.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tv_title is checked last, after tv_subtitle, so a layout missing both reports
            // tv_subtitle.
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The explicit cast on each lookup throws ClassCastException for a view of the wrong
            // type, and the root must be a ConstraintLayout.
            return new SectionIssuesBinding((ConstraintLayout) rootView, actionButton, linearLayout,
                    recyclerView, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException carrying the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The home feed reads the section's views under these names. */
    public TextView getTvTitle() {
        // Each getter returns its field directly, so getTvTitle and titleText are the same
        // TextView.
        return this.titleText;
    }

    public TextView getTvSubtitle() {
        return this.subtitleText;
    }

    public MaterialButton getBtnMore() {
        return this.actionButton;
    }

    /** The category screen reads the section's list under this name. */
    public RecyclerView getRecyclerBase() {
        return this.recyclerView;
    }
}
