package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SelectMoreDao extends Transacter {
    Query<BrandCategoryLink> getItems();

    /**
     * Takes lastModified as a primitive long, so callers must always supply one.
     */
    public void insert(String id, String value, long lastModified);

    public void remove(String id);

    /** remove (every link of one brand) under the name its readers use. */
    default void deleteAllFor(String id) {
        remove(id);
    }
}
