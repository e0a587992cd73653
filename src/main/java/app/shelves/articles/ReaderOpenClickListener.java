/*
 * Opens the reader at one article when its row is tapped. The article stored at construction
 * supplies its issue id and article id to ReaderArticlesActivity.createIntent, and the intent is
 * started from the tapped view's context.
 */
package app.shelves.articles;

import android.view.View;

import app.magazine.issue.ArticleListAdapter.ArticleData;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import l.z.c.i;

public final class ReaderOpenClickListener implements View.OnClickListener {

    public final ArticleData item;

    public ReaderOpenClickListener(ArticleData item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ArticleData articleData = item;

        i.e(articleData, "$it");
        v.getContext().startActivity(
                ReaderArticlesActivity.createIntent(
                        v.getContext(),
                        articleData.issueId,
                        articleData.id
                )
        );
    }
}
