package app.magazine.loader;

import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import app.bootstrap.AppUtilsKt;
import app.magazine.issue.SummaryAdapter.SummaryData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the article reader for the summary entry stored as the clicked view's tag.
 */
public final class ReaderLinkClickListener implements View.OnClickListener {
    public final MagazineActivity activity;

    @Override
    public final void onClick(View view) {
        MagazineActivity activity = this.activity;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Object tag = view.getTag();
        // A view whose tag is not SummaryData makes the click do nothing.
        SummaryData summaryData = tag instanceof SummaryData ? (SummaryData) tag : null;
        if (summaryData != null) {
            String issueId = summaryData.issueId;
            String articleId = summaryData.articleId;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(issueId, "issueId");
            Intrinsics.checkNotNullParameter(ReaderArticlesActivity.class, "clazz");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(issueId, "issueId");
            // The issue id must be non-null, as checked above, but the article id may be null and
            // is put as it is. The keys "id" and "articleId" must match what the reader expects.
            Intent intent = new Intent(activity, ReaderArticlesActivity.class).putExtra("id", issueId).putExtra("articleId", articleId);
            Intrinsics.checkNotNullExpressionValue(intent,
                    "Intent(context, clazz)\n                .putExtra(ARG_ID, issueId)\n                .putExtra(ARG_ARTICLE_ID, articleId)");
            Intrinsics.checkNotNullExpressionValue(view, "view");
            AppUtilsKt.startActivityWithTransition(activity, intent, activity, view);
        }
    }

    public ReaderLinkClickListener(MagazineActivity activity) {
        this.activity = activity;
    }
}
