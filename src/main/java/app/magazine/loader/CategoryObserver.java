/*
 * Rebuilds the category parts of the magazine screen whenever the observed category changes. For a
 * non-null category it titles the footer issues section, then shows and fills the header's right
 * card. That includes the title, the subtitle optionally tinted from colorHex, the logo, and a
 * click that opens the category. It also moves a BrandCountObserver onto the selected issues so
 * the card's description shows a count. For a null category it only hides the right card. In every
 * case it resets the footer list and swaps the brand-issues subscription for a new
 * CategoryListObserver. The two observer fields each keep one live registration per LiveData.
 */
package app.magazine.loader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

import app.contact.AppUtils;
import app.db.model.CategoryItem;
import app.magazine.issue.IssueAdapter;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DualButtonBinding2;
import app.ui.binding.MoreCardBinding;
import app.ui.binding.MoreSectionBinding;
import app.ui.binding.SectionIssuesBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryObserver implements Observer {
    public final MagazineActivity activity;
    /**
     * This is the BrandCountObserver currently registered on getSelectedIssues. It is replaced on
     * each non-null category that reaches the right card.
     */
    private Observer brandCountObserver;
    /**
     * This is the CategoryListObserver currently registered on getBrandIssues. It is replaced on
     * every change, including a null category.
     */
    private Observer categoryListObserver;

    @Override
    public final void onChanged(Object t) {
        MagazineActivity activity = this.activity;
        CategoryItem category = (CategoryItem) t;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DetailContentBinding binding = (DetailContentBinding) activity.getBinding();
        if (category != null) {
            ViewGroup root = binding.footer.rootView;
            Context context = root.getContext();
            root.setBackgroundColor(q.k.d.a.c.a(context, R.color.colorBackgroundSecondary));
            // The footer section gets the issues subtitle and the category's title as its heading.
            SectionIssuesBinding issuesBinding = ((DetailContentBinding) activity.getBinding()).footer;
            issuesBinding.subtitleText.setText(activity.getString(R.string.magazine_section_issues));
            issuesBinding.titleText.setText(category.title);
            DualButtonBinding2 dualSection = ((DetailContentBinding) activity.getBinding()).headerSection;
            LinearLayoutCompat linearLayoutCompat;
            // The right card is optional. Everything up to the end of the non-null branch runs
            // only when headerSection, rightBinding and its root all exist, and linearLayoutCompat
            // is then non-null.
            if (dualSection != null) {
                MoreSectionBinding moreSectionBinding = dualSection.rightBinding;
                if (moreSectionBinding != null) {
                    linearLayoutCompat = moreSectionBinding.root;
                    if (linearLayoutCompat != null) {
                        // The card must be shown explicitly, because a previous null category
                        // hides it.
                        AppUtils.show(linearLayoutCompat);
                        DualButtonBinding2 dualSection2 = ((DetailContentBinding) activity.getBinding()).headerSection;
                        if (dualSection2 != null) {
                            MoreSectionBinding moreSectionBinding2 = dualSection2.rightBinding;
                            if (moreSectionBinding2 != null) {
                                moreSectionBinding2.title.setText(activity.getString(R.string.magazine_card_category_title));
                                // The subtitle shows the category title, and it is the only view
                                // tinted by colorHex.
                                TextView textView = moreSectionBinding2.section.moreSubtitle;
                                textView.setText(category.title);
                                String str = category.colorHex;
                                // A null, empty or whitespace-only colorHex skips tinting. For
                                // example, "  " is blank, so setTextColor is not called and the
                                // subtitle keeps whatever color it already had.
                                boolean hasColor = !(str == null || StringsKt.isBlank(str));
                                if (hasColor) {
                                    try {
                                        String str2 = category.colorHex;
                                        if (str2 != null) {
                                            // resolveHeaderColor can throw
                                            // IllegalArgumentException for malformed input. The
                                            // catch below keeps that from aborting the rest of the
                                            // update.
                                            textView.setTextColor(activity.resolveHeaderColor(str2));
                                        }
                                    } catch (IllegalArgumentException e) {
                                        // The message includes the rejected value; execution then
                                        // continues with the count observer and the logo.
                                        d0.a.a.e("value: " + category.colorHex
                                                + " is an invalid hexadecimal input");
                                    }
                                }
                            }
                        }
                        if (brandCountObserver != null) {
                            // The old count observer is removed first, so a single
                            // BrandCountObserver writes the description.
                            activity.getViewModel().getSelectedIssues().removeObserver(brandCountObserver);
                        }
                        // The card root is passed so BrandCountObserver can resolve its strings
                        // from it.
                        brandCountObserver = new BrandCountObserver(activity, linearLayoutCompat);
                        // Because observation is tied to the activity's lifecycle, the current
                        // selected-issues value is delivered once the activity is active.
                        activity.getViewModel().getSelectedIssues().observe(activity, brandCountObserver);
                        DualButtonBinding2 dualSection3 = ((DetailContentBinding) activity.getBinding()).headerSection;
                        if (dualSection3 != null) {
                            MoreSectionBinding moreSectionBinding3 = dualSection3.rightBinding;
                            if (moreSectionBinding3 != null) {
                                MoreCardBinding moreCardBinding = moreSectionBinding3.section;
                                if (moreCardBinding != null) {
                                    AppCompatImageView appCompatImageView = moreCardBinding.moreLogo;
                                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivMoreLogo");
                                    String str3 = category.image;
                                    // The logo is loaded asynchronously through Coil into the
                                    // card's image view, with category.image as the data.
                                    ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                                    Context context1 = appCompatImageView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context1);
                                    requestBuilder.data(str3);
                                    imageLoader.enqueue(requestBuilder.target(appCompatImageView).build());
                                    // Tapping the card opens this category through
                                    // IssueCategoryClickListener.
                                    moreCardBinding.moreContainer.setOnClickListener(new IssueCategoryClickListener(activity, category));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no category, only the right card's root is hidden. The footer list below is
            // still reset and subscribed with a null category.
            DualButtonBinding2 dualSection4 = binding.headerSection;
            LinearLayoutCompat layoutCompat;
            if (dualSection4 != null) {
                MoreSectionBinding moreSectionBinding4 = dualSection4.rightBinding;
                if (moreSectionBinding4 != null) {
                    layoutCompat = moreSectionBinding4.root;
                    if (layoutCompat != null) {
                        AppUtils.hide(layoutCompat);
                    }
                }
            }
        }
        RecyclerView recyclerView = ((DetailContentBinding) activity.getBinding()).footer.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.includeIssuesCategory.recyclerBase");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // A new adapter drops the items from the previous category before the new observer fills
        // it.
        recyclerView.setAdapter(new IssueAdapter());
        if (categoryListObserver != null) {
            // The previous CategoryListObserver is detached so that only the newest category's
            // observer updates this RecyclerView.
            activity.getViewModel().getBrandIssues().removeObserver(categoryListObserver);
        }
        categoryListObserver = new CategoryListObserver(activity, recyclerView, category);
        activity.getViewModel().getBrandIssues().observe(activity, categoryListObserver);
    }

    public CategoryObserver(MagazineActivity activity) {
        this.activity = activity;
    }
}
