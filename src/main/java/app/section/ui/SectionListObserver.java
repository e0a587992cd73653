/*
 * LiveData observer for SectionActivity's issue list: it pushes each delivered list into the
 * RecyclerView's adapter. Once a non-empty list arrives, it hides the section progress bar and
 * shows the content layout.
 */
package app.section.ui;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.AppUtils;
import app.magazine.issue.IssueAltAdapter;
import app.ui.activity.BaseActivity;
import app.ui.binding.ContentPagerBinding;

import com.telsanex.bliss.ui.section.SectionActivity;

import java.util.List;

import l.z.c.i;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class SectionListObserver implements Observer {
    public final RecyclerView recyclerView;
    public final SectionActivity activity;

    public SectionListObserver(RecyclerView recyclerView, SectionActivity sectionActivity) {
        this.recyclerView = recyclerView;
        this.activity = sectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecyclerView recyclerView = this.recyclerView;
        BaseActivity baseActivity = this.activity;
        List list = (List) obj;
        int defaultValue = SectionActivity.DEFAULT_VALUE;
        i.e(recyclerView, "$recyclerView");
        i.e(baseActivity, "this$0");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only an IssueAltAdapter receives the list; with no adapter or another adapter type the
        // data is dropped, though the visibility switch below still runs.
        ListAdapter listAdapter = adapter instanceof IssueAltAdapter ? (IssueAltAdapter) adapter : null;
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        // A null or empty list leaves visibility alone, so the spinner keeps showing until the
        // first non-empty list, and a later empty list neither brings it back nor hides the
        // content.
        if (!(list == null || list.isEmpty())) {
            ProgressBar progressBar = ((ContentPagerBinding) baseActivity.getBinding()).containerSection.progressSection;
            i.d(progressBar, "binding.containerSection.progressSection");
            AppUtils.hide(progressBar);
            LinearLayout linearLayout = ((ContentPagerBinding) baseActivity.getBinding()).containerSection.contentSection;
            i.d(linearLayout, "binding.containerSection.contentSection");
            AppUtils.show(linearLayout);
        }
    }
}
