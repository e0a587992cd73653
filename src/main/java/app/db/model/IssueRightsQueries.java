package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * IssueMetaStore.addRight writes through insertRight and reads rows back through selectByIssueId.
 */
public interface IssueRightsQueries extends Transacter {
  void deleteByType(String type);

  void insertRight(String issueId, String type);

  void deleteById(String id);

  void deleteAll();

  Query<Long> selectCount();

  Query<IssueRights> selectAll();

  Query<IssueRights> selectByIssueId(String issueId);

  /** selectByIssueId under the name its readers use. */
  default Query<IssueRights> selectById(String issueId) {
    return selectByIssueId(issueId);
  }

  /** selectCount under the name its readers use. */
  default Query<Long> countRights() {
    return selectCount();
  }
}
