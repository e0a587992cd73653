/*
 * Declares the SQLDelight query surface for issues. It has a 23-column insert, updates of
 * favourite, active, title and date columns, and deletes by id, by title or by a set of ids. Its
 * reads return Query objects for issue rows and joined projections, and each Query runs only when
 * a caller executes it. Because it extends Transacter, callers can group several of these calls in
 * one transaction. The default insert passes its 23 arguments, in the same order, to insertIssue.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.util.Collection;

public interface IssueQueries extends Transacter {
  /**
   * The new values come first and the row key id comes last.
   */
  void updateIssueState(boolean favorite, long favoriteState, boolean favoriteSynced, String id);

  /**
   * availableForSale and lastSeenPage are boxed, so unlike the other boolean and numeric columns
   * they accept null. IssuePageCache never passes null for lastSeenPage; it substitutes 0.
   */
  void insertIssue(String id, String brandId, String categoryId, String titleId, String title,
      int number, int pages, Boolean availableForSale, String releaseDate, double formatRatio,
      boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite, long favoriteState,
      boolean favoriteSynced, boolean wantedOffline, String lastUpload, long lastAccess,
      long lastFav, long lastDl, Long lastSeenPage, long lastModified);

  /**
   * Takes a collection of ids, so one call covers a whole set of rows.
   * IssuePageCache.updateIsFavorite passes its ids straight through.
   */
  void updateArticleFlags(boolean favorite, long favoriteState, boolean favoriteSynced,
      Collection<String> articleId);

  void updateIssueFlags(boolean favorite, Collection<String> issueId);

  void deleteIssuesByTitleId(String titleId);

  void deleteById(String id);

  void deleteIssues(long count, Collection<String> issueId);

  /**
   * lastModified is a boxed Long and may be null. IssuePageCache.setLastReadPageForIssue passes a
   * page number here.
   */
  void updateLastModified(Long lastModified, String id);

  void updateActive(boolean active, String id);

  void updateIssueIds(long count, Collection<String> issueId);

  void updateTitle(long count, String title);

  void updateIssueDate(long count, String releaseDate);

  void deleteAll();

  void clearAll();

  Query<Long> countIssues();

  Query<String> selectAllIssueIds();

  Query<IssueItem> selectAllIssues();

  /**
   * IssuePageCache reads this with executeAsOneOrNull, so an unknown id yields null instead of an
   * exception.
   */
  Query<IssueItem> selectById(String id);

  Query<IssueItem> selectIssueByTitleId(String titleId);

  Query<IssueItem> selectLatestIssue();

  Query<FavoriteDownloadCounts> selectAllRights();

  Query<FavoriteSelection> getFavorites();

  Query<SelectMoreTitleNameItem> selectIssueMeta(String title);

  Query<SelectMoreItem> selectAllSettings();

  Query<SelectMoreCategoryItem> selectCoverByIssueId(String id);

  Query<DownloadSelection> selectAllIssueTypes();

  Query<IssueItem> selectSectionByIssueId(String id);

  Query<SelectRightsItem> getRights(String type);

  Query<IssueItem> selectPagesByIssueId(String id);

  Query<FavoriteSyncSelection> selectAllLinks();

  /** insertIssue under the name its readers use. */
  default void insert(String id, String brandId, String categoryId, String titleId, String title,
      int number, int pages, Boolean availableForSale, String releaseDate, double formatRatio,
      boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite, long favoriteState,
      boolean favoriteSynced, boolean wantedOffline, String lastUpload, long lastAccess,
      long lastFav, long lastDl, Long lastSeenPage, long lastModified) {
    insertIssue(id, brandId, categoryId, titleId, title, number, pages, availableForSale, releaseDate,
        formatRatio, hasToc, isFree, lastIssue, favorite, favoriteState, favoriteSynced, wantedOffline,
        lastUpload, lastAccess, lastFav, lastDl, lastSeenPage, lastModified);
  }
}
