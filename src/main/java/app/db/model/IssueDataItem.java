/*
 * Holds one issue-data row as immutable fields: id, summary, assets, a loaded flag, an ACPM URL
 * and a modification time. equals compares all six fields, hashCode folds them with the 31
 * multiplier, and toString prints them labelled. Rows of this type come back from
 * IssueDataDao.getById.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class IssueDataItem {
    public final String id;
    public final String summary;
    public final String assets;
    public final boolean loaded;
    public final String acpmUrl;
    public final long lastModified;

    /**
     * Parameters follow the same order as IssueDataDao.upsert. Only id goes through i.e; summary,
     * assets and acpmUrl may be null.
     */
    public IssueDataItem(String id, String summary, String assets, boolean loaded, String acpmUrl, long lastModified) {
        i.e(id, "id");
        this.id = id;
        this.summary = summary;
        this.assets = assets;
        this.loaded = loaded;
        this.acpmUrl = acpmUrl;
        this.lastModified = lastModified;
    }

    /**
     * Identity, then exact type, then field by field in constructor order; the first difference
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueDataItem)) {
            return false;
        }
        IssueDataItem o = (IssueDataItem)other;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(summary, o.summary)) {
            return false;
        }
        if(!i.a(assets, o.assets)) {
            return false;
        }
        // loaded is a primitive boolean, so it is compared with != rather than through i.a.
        if(loaded != o.loaded) {
            return false;
        }
        if(!i.a(acpmUrl, o.acpmUrl)) {
            return false;
        }
        return (lastModified == o.lastModified);
    }

    /**
     * Same fold as the other items: result = 31 * result + h, with h = 0 for null strings and 1/0
     * for loaded. The next two statements are that same step for acpmUrl, split in two.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (summary == null ? 0 : summary.hashCode()));
        result = (31 * result + (assets == null ? 0 : assets.hashCode()));
        result = (31 * result + (loaded ? 1 : 0));
        result *= 31;
        result += acpmUrl == null ? 0 : acpmUrl.hashCode();
        result = (31 * result + Long.hashCode(lastModified));
        return result;
    }

    /**
     * acpmUrl is printed under the label urlACPM, while the other keys match the column-style
     * names.
     */
    @Override
    public String toString() {
        return g.W("\n  |IssueData [\n  |  id: " + id + "\n  |  summary: " + summary + "\n  |  assets: " + assets + "\n  |  loaded: " + loaded + "\n  |  urlACPM: " + acpmUrl + "\n  |  last_modified: " + lastModified + "\n  |]\n  ", null, 1);
    }
}
