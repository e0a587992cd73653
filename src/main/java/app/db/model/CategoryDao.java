package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

public interface CategoryDao extends d_2 {
    a<CategoryItem> getAllOrdered();

    a<CategoryItem> getAll();

    a<CategoryItem> getById(String id);

    public void remove(String id);

    /**
     * Arguments follow CategoryItem's constructor order exactly. Keep both in step when adding a
     * field.
     */
    public void update(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified);

}
