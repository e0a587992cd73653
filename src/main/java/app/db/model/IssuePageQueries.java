/*
 * Declares SQLDelight queries over issue pages. They insert a row, set one page's loaded flag by
 * issue id and page number, and read all pages or the pages of one issue.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssuePageQueries extends Transacter {
  /**
   * The new flag comes first; issueId and page, which pick the row, come after it.
   */
  void updateLoaded(boolean loaded, String issueId, int page);

  void insert(String issueId, int page, String url, boolean loaded, long lastModified);

  Query<IssuePage> selectAll();

  Query<IssuePage> selectByIssueId(String issueId);

  /** insert (an INSERT OR REPLACE) under the name its readers use. */
  default void insertOrReplace(String issueId, int page, String url, boolean loaded, long lastModified) {
    insert(issueId, page, url, loaded, lastModified);
  }
}
