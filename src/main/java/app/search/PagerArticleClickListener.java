/*
 * Handles a tap on an article row in a search pager list. Inside a SearchActivity, it tracks an
 * analytics action and supplies an OpenPagerArticleRunnable that opens the reader on that article.
 */
package app.search;

import android.content.Context;
import android.view.View;

import com.telsanex.bliss.ui.main.search.SearchActivity;

import app.issue.AnalyticsTracker;
import app.magazine.issue.ArticleListAdapter;
import app.contact.AppUtils;

import com.telsanex.elisa.R;
import l.z.c.i;

public final class PagerArticleClickListener implements View.OnClickListener {
    public final ArticleListAdapter.ArticleData article;
    public final ArticleAdapter owner;

    public PagerArticleClickListener(ArticleAdapter articleAdapter, ArticleListAdapter.ArticleData articleData) {
        this.owner = articleAdapter;
        this.article = articleData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArticleAdapter articleAdapter = this.owner;
        ArticleListAdapter.ArticleData articleData = this.article;
        i.e(articleAdapter, "this$0");
        i.e(articleData, "$article");
        Context context = view.getContext();
        SearchActivity searchActivity = null;
        // Outside a SearchActivity, the cast is skipped and the tap is ignored entirely.
        if (context instanceof SearchActivity) {
            searchActivity = (SearchActivity) context;
        }
        if (searchActivity != null) {
            // The tracker is resolved from a synchronized lazy holder, created per tap around an
            // ArticleTrackerProvider for this adapter and read immediately. The event name comes
            // from resources, and the trailing 4 is passed through unchanged.
            AnalyticsTracker.trackAction((AnalyticsTracker) AppUtils.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ArticleTrackerProvider(articleAdapter, null, null)).getValue(), searchActivity, searchActivity.getResources().getString(R.string.analytics_event_search_article_open), false, new OpenPagerArticleRunnable(searchActivity, articleData, view), 4);
        }
    }
}
