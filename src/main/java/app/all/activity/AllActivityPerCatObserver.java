/*
 * Rebuilds the activity's view pager from each emitted list of categories, using the activity's
 * fragment manager, then ends the loading state by hiding the progress bar. Only a non-empty list
 * makes the pager and its tab strip visible; an empty list leaves their visibility as it was.
 */
package app.all.activity;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.ui.binding.PagerHostBinding;
import app.db.model.CategoryItem;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.ui.all.AllActivity;
import com.telsanex.bliss.ui.all.perCat.AllPerCatPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllActivityPerCatObserver implements Observer {
    public final AllActivity activity;

    public AllActivityPerCatObserver(AllActivity allActivity) {
        this.activity = allActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AllActivity allActivity = this.activity;
        List<CategoryItem> list = (List) obj;
        AllActivity.IntentFactory intentFactory = AllActivity.companion;
        Intrinsics.checkNotNullParameter(allActivity, "this$0");
        ((PagerHostBinding) allActivity.getBinding()).viewPager.setAdapter(new AllPerCatPagerAdapter(allActivity.getSupportFragmentManager(), list));
        // The progress bar is hidden before the emptiness test, so loading ends whether or not any
        // categories arrived.
        ProgressBar progressAll = ((PagerHostBinding) allActivity.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressAll, "binding.progressAll");
        AppUtils.hide(progressAll);
        if (!list.isEmpty()) {
            ViewPager vpAll = ((PagerHostBinding) allActivity.getBinding()).viewPager;
            Intrinsics.checkNotNullExpressionValue(vpAll, "binding.vpAll");
            AppUtils.show(vpAll);
            TabLayout tabsAll = ((PagerHostBinding) allActivity.getBinding()).headerState.rootView;
            Intrinsics.checkNotNullExpressionValue(tabsAll, "binding.tabsAll.root");
            AppUtils.show(tabsAll);
        }
    }
}
