/*
 * Declares one write, an insert of id, string value and modification time, plus Transacter's
 * transaction support.
 */
package app.db.model;

import com.squareup.sqldelight.Transacter;

public interface ProgressDao extends Transacter {
    void insert(String id, String value, long lastModified);
}
