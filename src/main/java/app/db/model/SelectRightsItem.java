/*
 * Holds an immutable id, release date and format ratio, with value equality over those three
 * fields, a matching 31-based hash and a labelled toString.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class SelectRightsItem {
    public final String id;
    public final String releaseDate;
    public final double formatRatio;

    /**
     * Only id is passed to i.e; a null releaseDate is stored as given and hashes to 0.
     */
    public SelectRightsItem(String id, String releaseDate, double formatRatio) {
        i.e(id, "id");
        this.id = id;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectRightsItem)) {
            return false;
        }
        SelectRightsItem o = (SelectRightsItem)other;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(releaseDate, o.releaseDate)) {
            return false;
        }
        return i.a(formatRatio, o.formatRatio);
    }

    /**
     * Example: for id "a", null releaseDate and formatRatio 0.0, result is 97, then 3007, and the
     * return gives 0 + 31 * 3007 = 93217.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (releaseDate == null ? 0 : releaseDate.hashCode()));
        return Double.hashCode(formatRatio) + (31 * result);
    }

    /**
     * Prints under the header Select_rights with snake_case keys; the text goes to g.W with null
     * and 1.
     */
    @Override
    public String toString() {
        return g.W("\n  |Select_rights [\n  |  id: " + id + "\n  |  release_date: " + releaseDate + "\n  |  format_ratio: " + formatRatio + "\n  |]\n  ", null, 1);
    }
}
