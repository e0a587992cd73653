/*
 * Declares an insert of id, title, subtitle, description, image, position and modification time,
 * reads returning Brand and BrandTitleSelection rows, and a delete by id.
 */
package app.db.model;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SelectMoreCategoryDao extends Transacter {
    public void insert(String id, String title, String subtitle, String description, String image, Long position, long lastModified);

    public Query<BrandTitleSelection> getWithDetails(String id);

    public Query<Brand> selectAll();

    public Query<Brand> getById(String id);

    public void deleteById(String id);

}
