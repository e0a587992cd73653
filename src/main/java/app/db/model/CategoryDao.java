/*
 * Declares category reads, returned as SQLDelight Query objects (visible, all and by id), and
 * writes keyed by id, with Transacter letting callers wrap them in transactions.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CategoryDao extends Transacter {
    Query<CategoryItem> getVisible();

    Query<CategoryItem> getAll();

    Query<CategoryItem> getById(String id);

    public void remove(String id);

    /**
     * The parameter order matches the CategoryItem constructor exactly.
     */
    public void update(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified);


    /** getAll and remove under the names their readers use. */
    default Query<CategoryItem> selectAll() {
        return getAll();
    }

    default void deleteById(String id) {
        remove(id);
    }
}
