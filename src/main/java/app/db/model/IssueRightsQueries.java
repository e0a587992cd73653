package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/**
 * IssueMetaStore.addRight writes through insertRight and reads rows back through selectByIssueId.
 */
public interface IssueRightsQueries extends Transacter {
  void deleteByIssueId(String issueId);

  void insertRight(String issueId, String type);

  void deleteById(String id);

  void deleteAll();

  Query<Long> selectCount();

  Query<IssueRights> selectAll();

  Query<IssueRights> selectByIssueId(String issueId);
}
