/*
 * Fills the magazine's table-of-contents section each time the observed list changes. Every
 * emission hides the summary progress bar. A null or empty list hides the whole section. Otherwise
 * it shows the section, submits the first five entries to the adapter, and installs a
 * TocToggleListener that receives the full list so the toggle can switch between views.
 */
package app.magazine.loader;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.contact.AppUtils;
import app.ui.activity.BaseActivity;
import app.ui.binding.DetailContentBinding;

public final class SummaryObserver implements Observer {
    public final MagazineActivity activity;
    /**
     * The adapter receiving submitList. It is shared with TocToggleListener, which can later
     * replace its contents.
     */
    public final MagazineSummaryItem adapter;

    @Override
    public final void onChanged(Object t) {
        BaseActivity activity = this.activity;
        MagazineSummaryItem magazineSummaryAdapter = this.adapter;
        List toc = (List) t;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(magazineSummaryAdapter, "$magazineSummaryAdapter");
        ProgressBar progressBar = ((DetailContentBinding) activity.getBinding()).bottomSection.progressSummary;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeSummary.progressSummary");
        // The progress bar is hidden for every result, including null and empty lists, so loading
        // always ends.
        AppUtils.hide(progressBar);
        // Null and empty are treated the same and fall through to hiding the section below.
        if (!(toc == null || toc.isEmpty())) {
            LinearLayout linearLayout = ((DetailContentBinding) activity.getBinding()).bottomSection.viewMagazineSectionSummary;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.includeSummary.viewMagazineSectionSummary");
            AppUtils.show(linearLayout);
            // The toggle listener gets the full list rather than the shortened one. For example,
            // with 12 entries, 5 are shown and all 12 remain available to the toggle.
            Intrinsics.checkNotNullExpressionValue(toc, "toc");
            // only the first five entries are shown until the list is expanded
            magazineSummaryAdapter.submitList(CollectionsKt.take(toc, 5));
            ((DetailContentBinding) activity.getBinding()).bottomSection.summaryToggle.setOnCheckedChangeListener(new TocToggleListener(magazineSummaryAdapter, toc));
            // This return ensures the hiding below runs only for a null or empty list.
            return;
        }
        LinearLayout linearLayout2 = ((DetailContentBinding) activity.getBinding()).bottomSection.viewMagazineSectionSummary;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.includeSummary.viewMagazineSectionSummary");
        AppUtils.hide(linearLayout2);
    }

    public SummaryObserver(MagazineActivity activity, MagazineSummaryItem adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
