package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

public interface SelectMoreCategoryDao extends d_2 {
    /**
     * position is a nullable Long, while lastModified is a primitive long that must always be
     * given.
     */
    public void insert(String id, String title, String subtitle, String description, String image, Long position, long lastModified);

    public a<SelectMoreCategoryDetails> getWithDetails(String id);

    public a<SelectMoreCategoryEntry> getAll();

    public a<SelectMoreCategoryEntry> findById(String id);

    public void remove(String id);

}
