/*
 * Pushes each emitted list of issues into one per-category page's recycler view and updates that
 * page's progress bar, content container and count label. Submission happens only when the
 * recycler's adapter is an IssueAltAdapter. The label shows a pluralised count for a non-empty
 * list and a fixed none-string otherwise.
 */
package app.all.viewmodel;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.ui.binding.AllListFragmentBinding;
import app.magazine.issue.IssueAdapter;
import app.magazine.issue.IssueAltAdapter;

import com.telsanex.bliss.ui.all.perCat.AllPerCatPagerAdapter;
import com.telsanex.elisa.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class PerCatCountObserver implements Observer {
    public final AllPerCatPagerAdapter.AllPagerFragment fragment;
    public final RecyclerView recyclerView;


    public PerCatCountObserver(RecyclerView recyclerView2, AllPerCatPagerAdapter.AllPagerFragment allPagerFragment) {
        this.recyclerView = recyclerView2;
        this.fragment = allPagerFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        String quantityString;
        RecyclerView recyclerView2 = this.recyclerView;
        AllPerCatPagerAdapter.AllPagerFragment allPagerFragment = this.fragment;
        List<IssueAdapter.IssueData> list = (List) obj;
        int i = AllPerCatPagerAdapter.AllPagerFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(recyclerView2, "$recyclerView");
        Intrinsics.checkNotNullParameter(allPagerFragment, "this$0");
        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
        // A missing adapter or one of another type gives null, which skips submission while the
        // views below still change.
        ListAdapter issueAltAdapter = adapter instanceof IssueAltAdapter ? (IssueAltAdapter) adapter : null;
        if (issueAltAdapter != null) {
            issueAltAdapter.submitList(list);
        }
        ProgressBar progressAllFrag = ((AllListFragmentBinding) allPagerFragment.binding).progress;
        Intrinsics.checkNotNullExpressionValue(progressAllFrag, "binding.progressAllFrag");
        AppUtils.hide(progressAllFrag);
        // The container is revealed only for a non-null, non-empty list; an empty list leaves its
        // visibility untouched.
        if (!(list == null || list.isEmpty())) {
            LinearLayout container = ((AllListFragmentBinding) allPagerFragment.binding).content;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            AppUtils.show(container);
        }
        TextView textView = ((AllListFragmentBinding) allPagerFragment.binding).count;
        Integer valueOf = list.size();
        // Zero is mapped to null so the ternary below falls back to the none-string instead of
        // asking for a zero plural.
        if (!(valueOf.intValue() != 0)) {
            valueOf = null;
        }
        // For example, 5 items gives the count_issues_alt plural for 5, formatted with 5; a null
        // lookup result also falls back to issues_count_none.
        String str = (valueOf == null || (quantityString = allPagerFragment.getResources().getQuantityString(R.plurals.count_issues_alt, valueOf.intValue(), new Object[]{valueOf})) == null) ? allPagerFragment.getResources().getString(R.string.issues_count_none) : quantityString;
        textView.setText(str);
    }
}
