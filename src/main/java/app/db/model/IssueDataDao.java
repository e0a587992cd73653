/*
 * Declares reads of IssueDataItem by id and a total row count, plus markLoaded and an upsert whose
 * parameters mirror IssueDataItem's constructor.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssueDataDao extends Transacter {
    void markLoaded(String id);

    Query<IssueDataItem> getById(String id);

    Query<Long> countAll();

    void upsert(String id, String summary, String assets, boolean loaded, String acpmUrl, long lastModified);
}
