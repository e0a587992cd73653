/*
 * Declares SQLDelight queries that link issues to sections and read those links back. The default
 * insert forwards its three arguments unchanged to insertLink.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssueLinkQueries extends Transacter {
  void insertLink(String issueId, String sectionId, long lastModified);

  Query<IssueSectionLink> selectAll();

  Query<SelectMoreSectionItem> selectMoreSection(String sectionId);

  /** insertLink under the name its readers use. */
  default void insert(String issueId, String sectionId, long lastModified) {
    insertLink(issueId, sectionId, lastModified);
  }
}
