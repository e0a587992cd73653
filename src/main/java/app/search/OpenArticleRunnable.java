/*
 * Opens one article in ReaderArticlesActivity from the search screen. ArticleClickListener builds
 * it and passes it to AnalyticsTracker.trackAction as the action to run.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.main.search.SearchActivity;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import app.bootstrap.AppUtilsKt;
import app.magazine.issue.ArticleListAdapter;

import l.z.c.i;

public final class OpenArticleRunnable implements Runnable {
    public final SearchActivity activity;
    public final ArticleListAdapter.ArticleData article;
    public final View view;

    public OpenArticleRunnable(SearchActivity searchActivity, ArticleListAdapter.ArticleData articleData, View view2) {
        this.activity = searchActivity;
        this.article = articleData;
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchActivity searchActivity = this.activity;
        ArticleListAdapter.ArticleData articleData = this.article;
        View view2 = this.view;
        i.e(searchActivity, "$it");
        i.e(articleData, "$article");
        // The reader intent is keyed by two values: the article's issueId first, then its own id.
        Intent createIntent = ReaderArticlesActivity.createIntent(searchActivity, articleData.issueId, articleData.id);
        i.d(view2, "v");
        // The search activity serves as both the context and the activity for the launch, and the
        // tapped view is passed so the start can animate from it.
        AppUtilsKt.startActivityWithTransition(searchActivity, createIntent, searchActivity, view2);
    }
}
