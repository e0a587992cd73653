/*
 * Installs a new pager adapter for each emitted list of issues, built from the activity's id, name
 * and target, and then ends the loading state. The progress bar is hidden on every update. The
 * pager and tab strip become visible only when the list has entries. The empty-state layout is
 * never touched, so an empty list leaves only hidden or unchanged views.
 */
package app.all.activity;

import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.contact.AppUtils;
import app.ui.binding.PagerHostBinding;
import app.all.pager.IssueDatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.telsanex.bliss.ui.all.AllActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllActivityTabsObserver implements Observer {
    public final AllActivity activity;


    public AllActivityTabsObserver(AllActivity allActivity) {
        this.activity = allActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        AllActivity allActivity = activity;
        List list = (List) obj;
        AllActivity.IntentFactory intentFactory = AllActivity.companion;
        Intrinsics.checkNotNullParameter(allActivity, "this$0");
        ViewPager viewPager = ((PagerHostBinding) allActivity.getBinding()).viewPager;
        FragmentManager supportFragmentManager = allActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Reading id, name or target before the activity assigns it throws an
        // UninitializedPropertyAccessException carrying the property name, so all three must be
        // set before this observer is registered.
        String id = allActivity.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        String name = allActivity.name;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        String target = allActivity.target;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("target");
            throw null;
        }
        // Replacing the adapter each time discards the previous pages, so the pager shows only the
        // newest list.
        viewPager.setAdapter(new IssueDatePagerAdapter(supportFragmentManager, id, name, list, target));
        ProgressBar progressAll = ((PagerHostBinding) allActivity.getBinding()).progress;
        Intrinsics.checkNotNullExpressionValue(progressAll, "binding.progressAll");
        // Hiding the progress bar comes before the emptiness check, so the spinner stops even when
        // no issues came back.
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
