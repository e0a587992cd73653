/*
 * Holds the brand screen's views, each found once by id, so that callers reach them as plain
 * fields. inflate builds the layout with no parent, casts its root to FrameLayout and hands each
 * child it finds by id to the constructor in parameter order. getRoot returns that same
 * FrameLayout for the activity to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

/** The views of R.layout.activity_brand (BrandActivity). */
public final class ActivityBrandBinding implements ViewBinding {
    public final FrameLayout root;
    public final NestedScrollView nsvBrand;
    public final ImageView logo;
    public final TextView name;
    public final TextView description;
    public final TextView issueCount;
    public final TextView titleCount;
    public final RecyclerView lastTitles;
    public final ProgressBar progress;

    /**
     * Stores each view exactly as given, with no checks, so a null passed here stays null in its
     * field.
     */
    public ActivityBrandBinding(FrameLayout root, NestedScrollView nsvBrand, ImageView logo, TextView name,
            TextView description, TextView issueCount, TextView titleCount, RecyclerView lastTitles, ProgressBar progress) {
        this.root = root;
        this.nsvBrand = nsvBrand;
        this.logo = logo;
        this.name = name;
        this.description = description;
        this.issueCount = issueCount;
        this.titleCount = titleCount;
        this.lastTitles = lastTitles;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater does not turn the root's own layout_ attributes into
     * LayoutParams; the root gets its parameters only when it is added to a parent.
     */
    public static ActivityBrandBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_brand, null, false);
        // The cast throws ClassCastException if the layout's root is not a FrameLayout. Each
        // findViewById result is cast to the type of its constructor parameter, so a view of
        // another type also throws here, and a missing id yields null.
        return new ActivityBrandBinding((FrameLayout) root, root.findViewById(R.id.nsv_brand),
                root.findViewById(R.id.brand_logo), root.findViewById(R.id.brand_name),
                root.findViewById(R.id.brand_description), root.findViewById(R.id.brand_issue_count),
                root.findViewById(R.id.brand_title_count), root.findViewById(R.id.brand_last_titles),
                root.findViewById(R.id.brand_progress));
    }
}
