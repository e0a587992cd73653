/*
 * Holds the views of a detail screen: three buttons, a card, a floating action button, a cover
 * image, two issue sections, a scroll view and a toolbar binding. It has no inflate or bind, so
 * callers pass views they found elsewhere to the constructor. Two fields may be null where the
 * layout lacks them. A second set of fields exposes several of the same objects under other names,
 * so both names reach one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telsanex.bliss.baseui.components.view.RatioImageView;

public final class DetailContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final SectionIssuesBinding header;

    @NonNull
    public final SectionIssuesBinding footer;

    /** Null where the layout has no "more" section. */
    public final DualButtonBinding2 headerSection;

    @NonNull
    public final ProgressListBinding2 bottomSection;

    /**
     * The cover image; imgMagazineCover refers to this same instance.
     */
    @NonNull
    public final RatioImageView image;

    /** Null where the layout has no motion layout. */
    public final MotionLayout motionLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The toolbar is kept as its own AppBarBinding rather than as a bare Toolbar.
     */
    @NonNull
    public final AppBarBinding toolbar;

    // The same views under the names the magazine screen reads them by.
    public final SectionIssuesBinding includeIssuesBrand;
    public final SectionIssuesBinding includeIssuesCategory;
    public final NestedScrollView nsvMagazine;
    public final RatioImageView imgMagazineCover;
    public final MaterialButton btnMagazineAdd;
    public final MaterialButton btnMagazineDownload;

    public DetailContentBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton tertiaryButton, @NonNull LinearLayout llbottomButtons,
            @NonNull CardView imageContainer, @NonNull FloatingActionButton fab,
            @NonNull SectionIssuesBinding header, @NonNull SectionIssuesBinding footer,
            DualButtonBinding2 headerSection, @NonNull ProgressListBinding2 bottomSection,
            @NonNull RatioImageView image, MotionLayout motionLayout,
            @NonNull NestedScrollView scrollView, @NonNull FrameLayout tooltip,
            @NonNull AppBarBinding toolbar, View view3) {
        // Every field is final and assigned once here. Code that reads headerSection or
        // motionLayout must check for null first, since those two parameters carry no @NonNull.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        // The imageContainer parameter is stored under the name cardView.
        this.cardView = imageContainer;
        this.fab = fab;
        this.header = header;
        this.footer = footer;
        this.headerSection = headerSection;
        this.bottomSection = bottomSection;
        this.image = image;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // The aliases are assigned from the same parameters as the primary fields. For example,
        // btnMagazineAdd and primaryButton are one MaterialButton, so a listener set through
        // either name affects both.
        this.includeIssuesBrand = header;
        this.includeIssuesCategory = footer;
        this.nsvMagazine = scrollView;
        this.imgMagazineCover = image;
        this.btnMagazineAdd = primaryButton;
        this.btnMagazineDownload = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
