/*
 * Holds an immutable five-field row (id, releaseDate, formatRatio, name, isFree) with value
 * equality, a hash built from the same fields in the same order, and a readable dump. Its fields
 * match SelectMoreCategoryItem exactly; the instanceof check keeps the two types from ever being
 * equal to one another.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class SelectMoreItem {
    public final String id;
    public final boolean isFree;
    public final String name;
    public final String releaseDate;
    public final double formatRatio;

    /**
     * Argument order is id, releaseDate, formatRatio, name, isFree. releaseDate and name are both
     * strings, so swapping them would still compile.
     */
    public SelectMoreItem(String id, String releaseDate, double formatRatio, String name, boolean isFree) {
        i.e(id, "id");
        this.id = id;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.name = name;
        this.isFree = isFree;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectMoreItem)) {
            return false;
        }
        SelectMoreItem o = (SelectMoreItem)other;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(releaseDate, o.releaseDate)) {
            return false;
        }
        if(!i.a(formatRatio, o.formatRatio)) {
            return false;
        }
        if(!i.a(name, o.name)) {
            return false;
        }
        return (isFree == o.isFree);
    }

    /**
     * Example: for id "a", null releaseDate, formatRatio 0.0, null name and isFree false, result
     * goes 97, 3007, 93217 (Double.hashCode(0.0) is 0), 2889727, then 89581537.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (releaseDate == null ? 0 : releaseDate.hashCode()));
        result = (31 * result + Double.hashCode(formatRatio));
        result *= 31;
        String name = this.name;
        result += (name == null ? 0 : name.hashCode());
        result *= 31;
        result += (isFree ? 1 : 0);
        return result;
    }

    /**
     * Same layout as its sibling classes, under the header Select_more, and passed to g.W with
     * null and 1.
     */
    @Override
    public String toString() {
        return g.W("\n  |Select_more [\n  |  id: " + id + "\n  |  release_date: " + releaseDate + "\n  |  format_ratio: " + formatRatio + "\n  |  name: " + name + "\n  |  is_free: " + isFree + "\n  |]\n  ", null, 1);
    }
}
