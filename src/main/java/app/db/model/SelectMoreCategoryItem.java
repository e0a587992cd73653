/*
 * Holds a five-field row (id, release date, format ratio, name, free flag) as an immutable value,
 * with field-wise equals, a 31-based hashCode and a labelled toString. It has the same shape as
 * SelectMoreItem, but equals accepts only this exact class, so items of the two classes never
 * compare equal.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class SelectMoreCategoryItem {
    public final String id;
    public final boolean isFree;
    public final String name;
    public final String releaseDate;
    public final double formatRatio;

    /**
     * Parameters run id, releaseDate, formatRatio, name, isFree, the order equals and hashCode use
     * rather than the field declaration order. Only id goes through i.e.
     */
    public SelectMoreCategoryItem(String id, String releaseDate, double formatRatio, String name, boolean isFree) {
        i.e(id, "id");
        this.id = id;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.name = name;
        this.isFree = isFree;
    }

    /**
     * Checks identity, then type, then each field; isFree is the only primitive and is compared
     * with == in the return.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectMoreCategoryItem)) {
            return false;
        }
        SelectMoreCategoryItem o = (SelectMoreCategoryItem)other;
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
     * Each step is result = 31 * result + h, with the name and isFree steps written as separate
     * multiply and add statements; h is 0 for a null string and 1/0 for isFree.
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
     * The text carries the header Select_more_cat and snake_case keys, and is passed to g.W with
     * null and 1.
     */
    @Override
    public String toString() {
        return g.W("\n  |Select_more_cat [\n  |  id: " + id + "\n  |  release_date: " + releaseDate + "\n  |  format_ratio: " + formatRatio + "\n  |  name: " + name + "\n  |  is_free: " + isFree + "\n  |]\n  ", null, 1);
    }
}
