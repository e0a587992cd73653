package app.db.model;

import d.n.b.d_2;

public interface ProgressDao extends d_2 {
    /**
     * Same parameter shape as SelectMoreDao.insert: id, value and a required lastModified.
     */
    void insert(String id, String value, long lastModified);
}
