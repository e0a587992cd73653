/*
 * Declares an insert of id, name and modification time, plus a BrandTitleLink query by id.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface IssueDao extends Transacter {
    void insert(String id, String name, long lastModified);
    Query<BrandTitleLink> getTitleById(String id);
}
