/*
 * Holds an immutable id, name and modification time, compared field by field, hashed from the same
 * three fields and printed with column-style labels.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class TitleItem {

    public final String id;
    public final long lastModified;
    public final String name;

    public TitleItem(String id, String name, long lastModified) {
        i.e(id, "id");
        this.id = id;
        this.name = name;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleItem)) {
            return false;
        }
        TitleItem o = (TitleItem)other;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(name, o.name)) {
            return false;
        }
        return (lastModified == o.lastModified);
    }

    /**
     * Example: for TitleItem("a", null, 5), result is 97, then 31 * 97 + 0 = 3007, and the return
     * gives Long.hashCode(5) = 5 plus 93217, which is 93222.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (name == null ? 0 : name.hashCode()));
        return Long.hashCode(lastModified) + (31 * result);
    }

    @Override
    public String toString() {
        return g.W("\n  |Title [\n  |  id: " + id + "\n  |  name: " + name + "\n  |  last_modified: " + lastModified + "\n  |]\n  ", null, 1);
    }
}
