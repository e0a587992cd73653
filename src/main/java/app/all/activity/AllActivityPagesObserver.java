/*
 * Reacts to each new list of pages by giving the activity's view pager a new
 * IssueDatePagerAdapter. The adapter is built from the activity's id, name and target plus that
 * list. It then switches which views are visible. A non-empty list hides the progress bar and the
 * empty-state layout and reveals the pager and its tab strip. An empty list hides the progress bar
 * and reveals the empty-state layout. The activity's id, name and target must be assigned before
 * the first update arrives, or the update throws.
 */
package app.all.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public final class AllActivityPagesObserver implements Observer {
    public final AllActivity activity;


    public AllActivityPagesObserver(AllActivity allActivity) {
        this.activity = allActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        View viewProgressAll;
        AllActivity allActivity = activity;
        List list = (List) obj;
        AllActivity.IntentFactory intentFactory = AllActivity.companion;
        Intrinsics.checkNotNullParameter(allActivity, "this$0");
        ViewPager viewPager = ((PagerHostBinding) allActivity.getBinding()).viewPager;
        FragmentManager supportFragmentManager = allActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // id, name and target are late-set properties: a null means one was read before
        // assignment, and the Kotlin runtime throws an UninitializedPropertyAccessException naming
        // it, so the following throw null is never reached.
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
        // A new adapter replaces the old one on every emission instead of updating it, so the
        // pager's pages come only from the latest list.
        viewPager.setAdapter(new IssueDatePagerAdapter(supportFragmentManager, id, name, list, target));
        // Each branch hides the views that should disappear and stores the one view left to reveal
        // in viewProgressAll. The single show call at the end then reveals the tab strip for a
        // non-empty list or the empty-state layout for an empty one.
        if (!list.isEmpty()) {
            ProgressBar progressAll = ((PagerHostBinding) allActivity.getBinding()).progress;
            Intrinsics.checkNotNullExpressionValue(progressAll, "binding.progressAll");
            AppUtils.hide(progressAll);
            LinearLayout emptyPms = ((PagerHostBinding) allActivity.getBinding()).content;
            Intrinsics.checkNotNullExpressionValue(emptyPms, "binding.emptyPms");
            AppUtils.hide(emptyPms);
            ViewPager vpAll = ((PagerHostBinding) allActivity.getBinding()).viewPager;
            Intrinsics.checkNotNullExpressionValue(vpAll, "binding.vpAll");
            AppUtils.show(vpAll);
            TabLayout viewProgressAll2 = ((PagerHostBinding) allActivity.getBinding()).headerState.rootView;
            Intrinsics.checkNotNullExpressionValue(viewProgressAll2, "binding.tabsAll.root");
            viewProgressAll = viewProgressAll2;
        } else if (list.isEmpty()) {
            ProgressBar progressAll2 = ((PagerHostBinding) allActivity.getBinding()).progress;
            Intrinsics.checkNotNullExpressionValue(progressAll2, "binding.progressAll");
            AppUtils.hide(progressAll2);
            LinearLayout emptyPms2 = ((PagerHostBinding) allActivity.getBinding()).content;
            Intrinsics.checkNotNullExpressionValue(emptyPms2, "binding.emptyPms");
            viewProgressAll = emptyPms2;
        } else {
            ProgressBar progressAll3 = ((PagerHostBinding) allActivity.getBinding()).progress;
            Intrinsics.checkNotNullExpressionValue(progressAll3, "binding.progressAll");
            viewProgressAll = progressAll3;
        }
        AppUtils.show(viewProgressAll);
    }
}
