/*
 * Feeds each emitted list of issues into one pager page, updating its list, loading indicator,
 * content container and count label. The list reaches the recycler view only when its adapter is
 * an IssueAltAdapter. The count label then shows a pluralised count, or a fixed none-string when
 * the list is empty.
 */
package app.all.pager;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.ui.binding.AllListFragmentBinding;
import app.magazine.issue.IssueAdapter;
import app.magazine.issue.IssueAltAdapter;

import com.telsanex.elisa.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class PagerCountObserver implements Observer {
    public final IssueDatePagerAdapter.IssueDateFragment fragment;
    public final RecyclerView recyclerView;

    public PagerCountObserver(RecyclerView recyclerView2, IssueDatePagerAdapter.IssueDateFragment issueDateFragment) {
        this.recyclerView = recyclerView2;
        this.fragment = issueDateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String quantityString;
        RecyclerView recyclerView2 = this.recyclerView;
        IssueDatePagerAdapter.IssueDateFragment issueDateFragment = this.fragment;
        List<IssueAdapter.IssueData> list = (List) obj;
        int i = IssueDatePagerAdapter.IssueDateFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(recyclerView2, "$recyclerView");
        Intrinsics.checkNotNullParameter(issueDateFragment, "this$0");
        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
        // Any other adapter type, or no adapter at all, yields null here; the list is then not
        // submitted, but the views below are still updated.
        ListAdapter issueAltAdapter = adapter instanceof IssueAltAdapter ? (IssueAltAdapter) adapter : null;
        if (issueAltAdapter != null) {
            issueAltAdapter.submitList(list);
        }
        ProgressBar progressAllFrag = ((AllListFragmentBinding) issueDateFragment.binding).progress;
        Intrinsics.checkNotNullExpressionValue(progressAllFrag, "binding.progressAllFrag");
        AppUtils.hide(progressAllFrag);
        // The container is shown only for a non-null, non-empty list; otherwise its visibility is
        // left as it was.
        if (!(list == null || list.isEmpty())) {
            LinearLayout container = ((AllListFragmentBinding) issueDateFragment.binding).content;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            AppUtils.show(container);
        }
        TextView textView = ((AllListFragmentBinding) issueDateFragment.binding).count;
        // A size of zero becomes null so one fallback path handles it. For example, 3 issues picks
        // the plural form for 3 with 3 as its format argument, while 0 skips the plural lookup.
        Integer num = list.size();
        String countText = null;
        if (!(num.intValue() != 0)) {
            num = null;
        }
        if (!(num == null || (quantityString = issueDateFragment.getResources().getQuantityString(R.plurals.count_issues_alt, num.intValue(), new Object[]{num})) == null)) {
            countText = quantityString;
        }
        // Reached when the count was zero or the plural lookup gave null.
        if (countText == null) {
            countText = issueDateFragment.getResources().getString(R.string.issues_count_none);
        }
        textView.setText(countText);
    }
}
