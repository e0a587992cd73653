package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

/** Database queries and updates. */
public interface FavoriteStore extends d_2 {
    /**
     * Parameters line up one-to-one with the ArticleFavorite constructor, with id in the idIssue
     * position.
     */
    void saveFavorite(String id, String id_article, String headline,
        boolean favorite, long favorite_state, boolean favorite_synced, long last_modified);
    void clearFavorites();
    void saveBrandTitle(String brand_id, String title_id);
    void saveIssueSection(String issue_id, String section_id);

    a<SelectAllIds> queryBrandTitles();
    a<FavoriteArticleSelection> queryFavoriteArticles();
    a<ArticleSyncSelection> queryArticleSync();
}
