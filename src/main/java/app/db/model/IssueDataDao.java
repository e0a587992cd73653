package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssueDataDao extends Transacter {
    void remove(String id);

    Query<IssueDataItem> getById(String id);

    Query<Long> getLastModifiedTimes();

    /**
     * upsert takes IssueDataItem's constructor arguments in the same order, ending with
     * lastModified.
     */
    void upsert(String id, String summary, String assets, boolean loaded, String acpmUrl, long lastModified);
}
