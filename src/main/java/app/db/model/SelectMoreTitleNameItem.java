/*
 * Holds an immutable row of id, release date, format ratio, free flag, title id, title name and
 * brand image, and defines value equality over all seven fields. equals, hashCode and toString
 * visit the fields in constructor order, which differs from the declaration order above, so a
 * field added to one of them belongs in all three.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class SelectMoreTitleNameItem {

    public final String id;
    public final String titleId;
    public final String titleName;
    public final String brandImage;
    public final boolean isFree;
    public final String releaseDate;
    public final double formatRatio;

    /**
     * Three adjacent String parameters (titleId, titleName, brandImage) follow isFree, so a
     * swapped argument still compiles. Only id goes through i.e.
     */
    public SelectMoreTitleNameItem(String id, String releaseDate, double formatRatio, boolean isFree, String titleId, String titleName, String brandImage) {

        i.e(id, "id");
        this.id = id;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.isFree = isFree;
        this.titleId = titleId;
        this.titleName = titleName;
        this.brandImage = brandImage;
    }

    /**
     * Identity, then exact type, then field by field. The first difference returns false, and
     * brandImage, the last field, decides the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMoreTitleNameItem)) {
            return false;
        }
        SelectMoreTitleNameItem o = (SelectMoreTitleNameItem)obj;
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
        if(!i.a(titleId, o.titleId)) {
            return false;
        }
        if(!i.a(titleName, o.titleName)) {
            return false;
        }
        return (i.a(brandImage, o.brandImage));
    }

    /**
     * Applies result = 31 * result + h per field, h being 0 for a null string and 1/0 for isFree.
     * The brandImage step is folded into the return.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result) + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = (31 * result) + Double.hashCode(formatRatio);
        result = ((31 * result) + (isFree ? 1 : 0));
        result = (31 * result) + (titleId == null ? 0 : titleId.hashCode());
        result = (31 * result) + (titleName == null ? 0 :titleName.hashCode());
        return (31 * result) + (brandImage == null ? 0 : brandImage.hashCode());
    }

    /**
     * titleId, titleName and brandImage keep camelCase labels, while release_date, format_ratio
     * and is_free use snake_case.
     */
    @Override
    public String toString() {
        return g.W("\n  |Select_more_title_name [\n  |  id: " + id + "\n  |  release_date: " + releaseDate + "\n  |  format_ratio: " + formatRatio + "\n  |  is_free: " + isFree + "\n  |  titleId: " + titleId + "\n  |  titleName: " + titleName + "\n  |  brandImage: " + brandImage + "\n  |]\n  ", null, 1);
    }

}
