package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

public interface IssueDataDao extends d_2 {
    void remove(String id);

    a<IssueDataItem> getById(String id);

    a<Long> getLastModifiedTimes();

    /**
     * upsert takes IssueDataItem's constructor arguments in the same order, ending with
     * lastModified.
     */
    void upsert(String id, String summary, String assets, boolean loaded, String acpmUrl, long lastModified);
}
