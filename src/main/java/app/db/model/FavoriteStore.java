/*
 * Declares writes keyed by issue and article id (save, clear all, mark synced, remove) plus three
 * typed queries. Because it extends SQLDelight's Transacter, callers can group these calls in one
 * transaction.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/** Database queries and updates. */
public interface FavoriteStore extends Transacter {
    /**
     * Parameters follow ArticleFavorite's field order.
     */
    void saveFavorite(String id, String id_article, String headline,
        boolean favorite, long favorite_state, boolean favorite_synced, long last_modified);
    void clearFavorites();
    void markFavoriteSynced(String id_issue, String id_article);
    void removeFavorite(String id_issue, String id_article);

    Query<SelectAllIds> queryBrandTitles();
    Query<FavoriteArticleSelection> queryFavoriteArticles();
    Query<ArticleSyncSelection> queryArticlesToSync();
}
