package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

public interface SelectMoreDao extends d_2 {
    a<SelectMoreEntry> getItems();

    /**
     * Takes lastModified as a primitive long, so callers must always supply one.
     */
    public void insert(String id, String value, long lastModified);

    public void remove(String id);
}
