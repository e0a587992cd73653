/*
 * Handles a tap on a saved article's delete button. It resolves FavoriteHelper through the
 * adapter's Koin container and calls toggleArticleFavorite. The call passes the tapped view's
 * activity, false, the article's issue id and id, and an empty string.
 */
package app.shelves.articles;

import android.view.View;

import app.contact.AppUtils;
import app.favorite.FavoriteHelper;
import app.magazine.issue.ArticleListAdapter.ArticleData;
import app.ui.activity.BaseActivity;

import l.z.c.i;
import l.z.c.w_2;

public final class ShelfItemActionListener implements View.OnClickListener {

    public final ShelfArticlesAdapter adapter;
    public final ArticleData item;

    public ShelfItemActionListener(ShelfArticlesAdapter adapter, ArticleData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        ShelfArticlesAdapter shelfArticlesAdapter = adapter;
        final ArticleData articleData = item;

        // The lazy wrapper is built and read within each click, so FavoriteHelper is looked up
        // anew every time. The view's context must be a BaseActivity, or the cast throws
        // ClassCastException.
        i.e(shelfArticlesAdapter, "this$0");
        i.e(articleData, "$it");
        ((FavoriteHelper) AppUtils.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, () -> shelfArticlesAdapter.getKoin().get(w_2.a(FavoriteHelper.class), null, null)).getValue())
                .toggleArticleFavorite((BaseActivity) v.getContext(), false, articleData.issueId, articleData.id, "");
    }
}
