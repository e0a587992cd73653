package app.db.model;

import d.n.b.a;
import d.n.b.d_2;

public interface IssueDao extends d_2 {
    /**
     * lastModified is a primitive long, so every insert must supply one.
     */
    void insert(String id, String name, long lastModified);
    a<IssueTitleEntry> getTitleById(String id);
}
