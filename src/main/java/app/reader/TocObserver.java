/*
 * Forwards each table-of-contents list emitted by the articles LiveData to
 * BaseReaderActivity.updateToc. A null emission fails the not-null check and throws instead of
 * reaching updateToc.
 */
package app.reader;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.magazine.issue.SummaryAdapter;

public final class TocObserver implements Observer {
    public final BaseReaderActivity activity;

    public TocObserver(BaseReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseReaderActivity activity = this.activity;
        List<SummaryAdapter.SummaryData> toc = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        d0.a.a.e("observer currentIssueData");
        Intrinsics.checkNotNullExpressionValue(toc, "toc");
        activity.updateToc(toc);
    }
}
