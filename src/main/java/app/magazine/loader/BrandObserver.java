/*
 * Rebuilds the header part of the magazine screen each time the observed brand changes. For a
 * non-null brand it sets the toolbar and header titles and the header background. It then shows
 * the left card and fills it with the brand's name, description and logo, and wires its click to
 * BrandClickListener. For a null brand it hides the left card and sets a fixed toolbar title. In
 * both cases it resets the header issue list and moves the latest-issues subscription to a new
 * BrandIssuesObserver for that brand. The issuesObserver field guarantees that only one such
 * subscription exists at a time.
 */
package app.magazine.loader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.db.model.Brand;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DualButtonBinding2;
import app.ui.binding.MoreCardBinding;
import app.ui.binding.MoreSectionBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BrandObserver implements Observer {
    public final MagazineActivity activity;
    /**
     * Holds the BrandIssuesObserver from the previous change so it can be unregistered first.
     * Without it, every brand change would add another observer writing into the same
     * RecyclerView.
     */
    private BrandIssuesObserver issuesObserver;

    @Override
    public final void onChanged(Object t) {
        MagazineActivity activity = this.activity;
        Brand brand = (Brand) t;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DetailContentBinding detailContentBinding = (DetailContentBinding) activity.getBinding();
        if (brand != null) {
            detailContentBinding.toolbar.toolbar.setTitle(brand.name);
            // The header's subtitle and title are set here too, so the issues section names the
            // brand whose issues it lists.
            ViewGroup root = ((DetailContentBinding) activity.getBinding()).header.rootView;
            Context context = root.getContext();
            root.setBackgroundColor(q.k.d.a.c.a(context, R.color.colorBackgroundSecondary));
            ((DetailContentBinding) activity.getBinding()).header.subtitleText.setText(activity.getString(R.string.magazine_section_issues));
            ((DetailContentBinding) activity.getBinding()).header.titleText.setText(brand.name);
            DualButtonBinding2 dualSection = ((DetailContentBinding) activity.getBinding()).headerSection;
            // The left card is optional in the layout. Its contents are touched only when
            // headerSection, leftBinding and their root are all present.
            if (dualSection != null) {
                MoreSectionBinding leftSection = dualSection.leftBinding;
                if (leftSection != null) {
                    LinearLayoutCompat sectionRoot = leftSection.root;
                    if (sectionRoot != null) {
                        // The card must be shown again explicitly, because a previous null brand
                        // hides it in the else branch.
                        AppUtils.show(sectionRoot);
                        DualButtonBinding2 dualSection2 = ((DetailContentBinding) activity.getBinding()).headerSection;
                        TextView titleView = null;
                        if (dualSection2 != null) {
                            MoreSectionBinding leftSection2 = dualSection2.leftBinding;
                            if (leftSection2 != null) {
                                titleView = leftSection2.title;
                            }
                        }
                        if (titleView != null) {
                            titleView.setText(activity.getString(R.string.magazine_card_brand_title));
                        }
                        DualButtonBinding2 dualSection3 = ((DetailContentBinding) activity.getBinding()).headerSection;
                        if (dualSection3 != null) {
                            MoreSectionBinding leftSection3 = dualSection3.leftBinding;
                            if (leftSection3 != null) {
                                MoreCardBinding moreCardBinding = leftSection3.section;
                                if (moreCardBinding != null) {
                                    moreCardBinding.moreSubtitle.setText(brand.name);
                                    moreCardBinding.moreDescription.setText(brand.description);
                                    AppCompatImageView appCompatImageView = moreCardBinding.moreLogo;
                                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivMoreLogo");
                                    String str = brand.image;
                                    // Coil's loader enqueues the request and returns immediately.
                                    // The logo appears in the image view once the brand.image data
                                    // has loaded.
                                    ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                                    Context context2 = appCompatImageView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                                    requestBuilder.data(str);
                                    imageLoader.enqueue(requestBuilder.target(appCompatImageView).build());
                                    // A new listener replaces the previous one on every change, so
                                    // a tap always opens the brand currently shown.
                                    moreCardBinding.moreContainer.setOnClickListener(new BrandClickListener(activity, brand));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no brand, the left card is hidden through the same null-safe chain. Its text,
            // logo and listener stay as they were, but they are not visible.
            DualButtonBinding2 dualSection4 = detailContentBinding.headerSection;
            if (dualSection4 != null) {
                MoreSectionBinding leftSection4 = dualSection4.leftBinding;
                if (leftSection4 != null) {
                    LinearLayoutCompat sectionRoot = leftSection4.root;
                    if (sectionRoot != null) {
                        AppUtils.hide(sectionRoot);
                    }
                }
            }
            ((DetailContentBinding) activity.getBinding()).toolbar.toolbar.setTitle("Magazine");
        }
        // Everything from here runs for both branches, including the null brand.
        RecyclerView recyclerView = ((DetailContentBinding) activity.getBinding()).header.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.includeIssuesBrand.recyclerBase");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means items are not laid out
        // in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // Installing a new adapter drops the items shown for the previous brand before the new
        // observer delivers data.
        recyclerView.setAdapter(new IssueAdapter());
        if (issuesObserver != null) {
            // The old observer is removed before the new one is added, so the previous brand's
            // observer no longer updates this list.
            activity.getViewModel().getLatestIssues().removeObserver(issuesObserver);
        }
        issuesObserver = new BrandIssuesObserver(activity, recyclerView, brand);
        // Observing with the activity as LifecycleOwner ties delivery to its lifecycle. If the
        // LiveData already has a value, the new observer receives it once the activity is active.
        activity.getViewModel().getLatestIssues().observe(activity, issuesObserver);
    }

    public BrandObserver(MagazineActivity activity) {
        this.activity = activity;
    }
}
