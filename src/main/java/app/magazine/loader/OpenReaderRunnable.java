/*
 * Opens the reader for the activity's current issue with the issue id in the id extra and no
 * article. It starts the reader with a transition from the tapped view.
 */
package app.magazine.loader;

import android.content.Intent;
import android.view.View;

import app.bootstrap.AppUtilsKt;
import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.bliss.ui.reader.ReaderActivity;

public final class OpenReaderRunnable implements Runnable {
    public final MagazineActivity activity;
    public final View view;

    public OpenReaderRunnable(final MagazineActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        final MagazineActivity magazineActivity = this.activity;
        final View view = this.view;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(magazineActivity, "this$0");
        final String issueId = magazineActivity.issueId;
        // A null issueId throws before any Intent is built, so the reader is never started without
        // an id.
        if (issueId == null) {
            l.z.c.i.l("issueId");
            throw null;
        }
        l.z.c.i.e(magazineActivity, "context");
        l.z.c.i.e(issueId, "issueId");
        l.z.c.i.e(ReaderActivity.class, "clazz");
        l.z.c.i.e(magazineActivity, "context");
        l.z.c.i.e(issueId, "issueId");
        // articleId is put as an explicit null, so the extra is present but holds no article.
        final Intent putExtra = new Intent(magazineActivity, ReaderActivity.class).putExtra("id", issueId).putExtra("articleId", (String) null);
        l.z.c.i.d(putExtra,"Intent(context, clazz)\n                .putExtra(ARG_ID, issueId)\n                .putExtra(ARG_ARTICLE_ID, articleId)");
        l.z.c.i.d(view, "it");
        AppUtilsKt.startActivityWithTransition(magazineActivity, putExtra, magazineActivity, view);
    }
}
