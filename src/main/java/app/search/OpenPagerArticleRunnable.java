/*
 * Opens one article in ReaderArticlesActivity for a search pager page. PagerArticleClickListener
 * builds it and passes it to AnalyticsTracker.trackAction as the action to run.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.telsanex.bliss.ui.main.search.SearchActivity;
import com.telsanex.bliss.ui.reader.ReaderArticlesActivity;

import app.bootstrap.AppUtilsKt;
import app.magazine.issue.ArticleListAdapter;

import l.z.c.i;

public final class OpenPagerArticleRunnable implements Runnable {
    public final SearchActivity activity;
    public final ArticleListAdapter.ArticleData article;
    public final View view;

    public OpenPagerArticleRunnable(SearchActivity searchActivity, ArticleListAdapter.ArticleData articleData, View view2) {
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
        // The intent identifies the article by its issueId and its id, in that order.
        Intent createIntent = ReaderArticlesActivity.createIntent(searchActivity, articleData.issueId, articleData.id);
        i.d(view2, "v");
        // The activity is both the launching context and the activity argument, and the tapped
        // view is the origin of the transition.
        AppUtilsKt.startActivityWithTransition(searchActivity, createIntent, searchActivity, view2);
    }
}
