/*
 * Holds an immutable row of id, release date, format ratio, free flag and brand name. equals
 * compares those five fields, hashCode folds them with the 31 multiplier, and toString lists them.
 * All three follow constructor order, in which brandName comes last, after isFree.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class SelectMoreSectionItem {

    public final String id;
    public final String brandName;
    public final boolean isFree;
    public final String releaseDate;
    public final double formatRatio;

    /**
     * Only id is passed to i.e; releaseDate and brandName may be null and then hash to 0.
     */
    public SelectMoreSectionItem(String id, String releaseDate, double formatRatio, boolean isFree, String brandName) {
        i.e(id, "id");
        this.id = id;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.isFree = isFree;
        this.brandName = brandName;
    }

    /**
     * Stops at the first mismatch. isFree is primitive and uses !=, and brandName is compared in
     * the return statement itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMoreSectionItem)) {
            return false;
        }
        SelectMoreSectionItem o = (SelectMoreSectionItem)obj;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(releaseDate, o.releaseDate)) {
            return false;
        }
        if(!i.a(formatRatio, o.formatRatio)) {
            return false;
        }
        if(isFree != o.isFree) {
            return false;
        }
        return (i.a(brandName, o.brandName));
    }

    /**
     * Example: for id "a", null releaseDate, formatRatio 0.0, isFree true and null brandName,
     * result goes 97, 3007, 93217, 2889728, then 89581568.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result) + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = (31 * result) + Double.hashCode(formatRatio);
        result = ((31 * result) + (isFree ? 1 : 0));
        return (31 * result) + (brandName == null ? 0 : brandName.hashCode());
    }

    /**
     * brandName is printed under its camelCase field name, while the other keys are snake_case.
     */
    @Override
    public String toString() {
        return g.W("\n  |Select_more_section [\n  |  id: " + id + "\n  |  release_date: " + releaseDate + "\n  |  format_ratio: " + formatRatio + "\n  |  is_free: " + isFree + "\n  |  brandName: " + brandName + "\n  |]\n  ", null, 1);
    }
}
