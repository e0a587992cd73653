/*
 * Handles a tap on an article row in search results. When the row sits inside a SearchActivity, it
 * records an analytics action through AnalyticsTracker. It also hands over an OpenArticleRunnable
 * that carries the activity, the article and the tapped view, so the reader can be opened with a
 * view transition.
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

public final class ArticleClickListener implements View.OnClickListener {
    public final ArticleListAdapter.ArticleData article;
    public final SearchResultsAdapter owner;

    public ArticleClickListener(SearchResultsAdapter searchResultsAdapter, ArticleListAdapter.ArticleData articleData) {
        this.owner = searchResultsAdapter;
        this.article = articleData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultsAdapter searchResultsAdapter = this.owner;
        ArticleListAdapter.ArticleData articleData = this.article;
        i.e(searchResultsAdapter, "this$0");
        i.e(articleData, "$article");
        Context context = view.getContext();
        SearchActivity searchActivity = null;
        // With any other host context, searchActivity stays null and the tap does nothing: no
        // tracking and no navigation.
        if (context instanceof SearchActivity) {
            searchActivity = (SearchActivity) context;
        }
        if (searchActivity != null) {
            // The tracker comes from a synchronized lazy holder, built on each tap around a
            // SearchResultsTrackerProvider for this adapter and read at once. The event name is a
            // string resource, and the final 4 is passed through unchanged.
            AnalyticsTracker.trackAction((AnalyticsTracker) AppUtils.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new SearchResultsTrackerProvider(searchResultsAdapter, null, null)).getValue(), searchActivity, searchActivity.getResources().getString(R.string.analytics_event_search_article_open), false, new OpenArticleRunnable(searchActivity, articleData, view), 4);
        }
    }
}
