/*
 * Holds one issue row in twenty-three immutable public fields, covering ids and links (brand,
 * category, title), layout (number, pages, format ratio), flags, favorite and offline state, and
 * several last-* values. equals compares every field, hashCode folds them all with the 31
 * multiplier, and toString prints them under snake_case labels. All three walk the fields in
 * constructor parameter order, not declaration order, so a new field belongs in the constructor
 * and in all three methods.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class IssueItem {
    public final String id;
    public final String brandId;
    public final String categoryId;
    public final String title;
    public final String titleId;
    public final boolean hasToc;
    public final boolean isFree;
    public final boolean lastIssue;
    public final long lastAccess;
    public final long lastDl;
    public final long lastFav;
    public final String lastUpload;
    /**
     * A nullable Long, unlike lastAccess, lastFav, lastDl and lastModified, which are primitive
     * longs.
     */
    public final Long lastSeenPage;
    public final long lastModified;
    public final boolean favorite;
    /**
     * A long, not a boolean like favorite, so it is compared with != and hashed through
     * Long.hashCode.
     */
    public final long favoriteState;
    public final boolean favoriteSynced;
    public final boolean wantedOffline;
    public final String releaseDate;
    public final int number;
    public final int pages;
    /**
     * A boxed Boolean, so it may be null and hashes to 1231 or 1237 instead of the 1/0 used for
     * the primitive flags.
     */
    public final Boolean availableForSale;
    /**
     * A double, hashed through Double.hashCode, so 0.0 and -0.0 produce different hashes.
     */
    public final double formatRatio;


    /**
     * Takes all twenty-three values positionally. Same-typed runs such as the booleans hasToc
     * through favorite, then favoriteSynced and wantedOffline, and the longs lastAccess, lastFav
     * and lastDl, mean swapped arguments still compile.
     */
    public IssueItem(String id, String brandId, String categoryId, String titleId, String title, int number, int pages, Boolean availableForSale, String releaseDate, double formatRatio, boolean hasToc, boolean isFree, boolean lastIssue, boolean favorite,long favoriteState, boolean favoriteSynced, boolean wantedOffline, String lastUpload, long lastAccess, long lastFav, long lastDl, Long lastSeenPage, long lastModified) {
        // Only id is passed to i.e; every other reference argument is stored as given and may be
        // null.
        i.e(id, "id");
        this.id = id;
        this.brandId = brandId;
        this.categoryId = categoryId;
        this.titleId = titleId;
        this.title = title;
        this.number = number;
        this.pages = pages;
        this.availableForSale = availableForSale;
        this.releaseDate = releaseDate;
        this.formatRatio = formatRatio;
        this.hasToc = hasToc;
        this.isFree = isFree;
        this.lastIssue = lastIssue;
        this.favorite = favorite;
        this.favoriteState = favoriteState;
        this.favoriteSynced = favoriteSynced;
        this.wantedOffline = wantedOffline;
        this.lastUpload = lastUpload;
        this.lastAccess = lastAccess;
        this.lastFav = lastFav;
        this.lastDl = lastDl;
        this.lastSeenPage = lastSeenPage;
        this.lastModified = lastModified;
    }

    /**
     * Returns false at the first differing field, in constructor order. Reference fields and
     * formatRatio go through i.a, primitives use !=, and lastModified is checked last with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueItem)) {
            return false;
        }
        IssueItem o = (IssueItem)other;
        if(!i.a(id , o.id)) {
            return false;
        }
        if(!i.a(brandId , o.brandId)) {
            return false;
        }
        if(!i.a(categoryId , o.categoryId)) {
            return false;
        }
        if(!i.a(titleId , o.titleId)) {
            return false;
        }
        if(!i.a(title , o.title)) {
            return false;
        }
        // number and pages are ints and are compared directly.
        if(number != o.number) {
            return false;
        }
        if(pages != o.pages) {
            return false;
        }
        if(!i.a(availableForSale , o.availableForSale)) {
            return false;
        }
        if(!i.a(releaseDate , o.releaseDate)) {
            return false;
        }
        if(!i.a(formatRatio , o.formatRatio)) {
            return false;
        }
        if(hasToc != o.hasToc) {
            return false;
        }
        if(isFree != o.isFree) {
            return false;
        }
        if(lastIssue != o.lastIssue) {
            return false;
        }
        if(favorite != o.favorite) {
            return false;
        }
        if(favoriteState != o.favoriteState) {
            return false;
        }
        if(favoriteSynced != o.favoriteSynced) {
            return false;
        }
        if(wantedOffline != o.wantedOffline) {
            return false;
        }
        if(!i.a(lastUpload , o.lastUpload)) {
            return false;
        }
        if(lastAccess != o.lastAccess) {
            return false;
        }
        if(lastFav != o.lastFav) {
            return false;
        }
        if(lastDl != o.lastDl) {
            return false;
        }
        if(!i.a(lastSeenPage , o.lastSeenPage)) {
            return false;
        }
        return (lastModified == o.lastModified);
    }

    /**
     * Starts from id.hashCode(), which throws NullPointerException for a null id. Each field then
     * applies result = 31 * result + h, where h is 0 for a null reference, the value itself for
     * number and pages, 1/0 for a primitive boolean, and Double.hashCode or Long.hashCode for
     * double and long fields.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (this.brandId == null ? 0 : this.brandId.hashCode()));
        result = (31 * result + (this.categoryId == null ? 0 : this.categoryId.hashCode()));
        result = (31 * result + (this.titleId == null ? 0 : this.titleId.hashCode()));
        result = (31 * result + (this.title == null ? 0 : this.title.hashCode()));
        result = (31 * result + this.number);
        result = (31 * result + this.pages);
        result = (31 * result + (availableForSale == null ? 0 : availableForSale.hashCode()));
        result = (31 * result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode()));
        result = (31 * result + Double.hashCode(this.formatRatio));
        result = (31 * result + (hasToc ? 1 : 0));
        result =   (31 * result + (isFree ? 1 : 0));
        result =  (31 * result + (lastIssue ? 1 : 0));
        result = (31 * result + (favorite ? 1 : 0));
        result = (31 * result + Long.hashCode(this.favoriteState));
        result = (31 * result + (favoriteSynced ? 1 : 0));
        result = (31 * result + (wantedOffline ? 1 : 0));
        result = (31 * result + (this.lastUpload == null ? 0 : this.lastUpload.hashCode()));
        result = (31 * result + Long.hashCode(lastAccess));
        result = (31 * result + Long.hashCode(lastFav));
        result = (31 * result + Long.hashCode(lastDl));
        result = (31 * result + (this.lastSeenPage == null ? 0 : this.lastSeenPage.hashCode()));
        // The last fold step is written as Long.hashCode(lastModified) + 31 * result; the operand
        // order does not change the value.
        return (Long.hashCode(lastModified) + (31 * result));
    }

    /**
     * Keys use snake_case column names (brand_id, format_ratio, last_seen_page) rather than the
     * Java field names; the assembled text is passed to g.W with null and 1.
     */
    @Override
    public String toString() {
        return g.W("\n  |Issue [\n  |  id: " + id + "\n  |  brand_id: " + brandId +"\n  |  category_id: " + categoryId +"\n  |  title_id: " + titleId +"\n  |  title: " + title +"\n  |  number: " + number +"\n  |  pages: " + pages +"\n  |  available_for_sale: " + availableForSale +"\n  |  release_date: " + releaseDate +"\n  |  format_ratio: " + formatRatio +"\n  |  has_toc: " + hasToc +"\n  |  is_free: " + isFree +"\n  |  last_issue: " + lastIssue +"\n  |  favorite: " + favorite +"\n  |  favorite_state: " + favoriteState +"\n  |  favorite_synced: " + favoriteSynced +"\n  |  wanted_offline: " + wantedOffline +"\n  |  last_upload: " + lastUpload +"\n  |  last_access: " + lastAccess +"\n  |  last_fav: " + lastFav +"\n  |  last_dl: " + lastDl +"\n  |  last_seen_page: " + lastSeenPage +"\n  |  last_modified: " + lastModified + "\n  |]\n  ", null, 1);
    }


}
