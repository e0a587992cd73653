/*
 * Holds one category row as immutable public fields and gives it value semantics. Two items are
 * equal when all nine fields match, hashCode folds the same nine fields in the same order, and
 * toString prints them under column-style labels. lastModified is a primitive long; every other
 * field is a reference type that the constructor stores as given.
 */
package app.db.model;

import l.e0.g;
import l.z.c.i;

public final class CategoryItem {
    public final String id;
    public final String colorHex;
    public final String description;
    public final String image;
    public final long lastModified;
    public final Long position;
    public final String subtitle;
    public final String title;
    public final Boolean visible;

    /**
     * Arguments run id, title, subtitle, description, visible, image, colorHex, position,
     * lastModified. This is the order equals, hashCode and toString use, and CategoryDao.update
     * takes the same order, but it differs from the field declaration order.
     */
    public CategoryItem(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified) {
        // Only id is passed to i.e with its name before assignment; the other reference arguments
        // are stored unchecked and so may be null.
        i.e(id, "id");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.visible = visible;
        this.image = image;
        this.colorHex = colorHex;
        this.position = position;
        this.lastModified = lastModified;
    }

    /**
     * Checks identity first, then exact type, then each field in constructor order, returning
     * false at the first mismatch; lastModified is compared with == last.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem o = (CategoryItem)other;
        if(!i.a(id, o.id)) {
            return false;
        }
        if(!i.a(title, o.title)) {
            return false;
        }
        if(!i.a(subtitle, o.subtitle)) {
            return false;
        }
        if(!i.a(description, o.description)) {
            return false;
        }
        if(!i.a(visible, o.visible)) {
            return false;
        }
        if(!i.a(image, o.image)) {
            return false;
        }
        if(!i.a(colorHex, o.colorHex)) {
            return false;
        }
        if(!i.a(position, o.position)) {
            return false;
        }
        return (lastModified == o.lastModified);
    }

    /**
     * Starts from id.hashCode(), which throws NullPointerException for a null id, then applies
     * result = 31 * result + h per field, with h = 0 for a null field.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (31 * result + (title == null ? 0 : title.hashCode()));
        result = (31 * result + (subtitle == null ? 0 : subtitle.hashCode()));
        result = (31 * result + (description == null ? 0 : description.hashCode()));
        // visible is a boxed Boolean, so it adds 1231 for true and 1237 for false rather than the
        // 1/0 used for primitive flags elsewhere; null adds 0.
        result = (31 * result + (visible == null ? 0 : visible.hashCode()));
        result = (31 * result + (image == null ? 0 : image.hashCode()));
        result = (31 * result + (colorHex == null ? 0 : colorHex.hashCode()));
        result = (31 * result + (position == null ? 0 : position.hashCode()));
        // Long.hashCode folds the 64-bit value into 32 bits as (int)(v ^ (v >>> 32)).
        result = (31 * result + Long.hashCode(lastModified));
        return result;
    }

    /**
     * Builds a multi-line text whose lines start with "  |" and whose keys are snake_case
     * (color_hex, last_modified), then returns what g.W gives back for it with null and 1.
     */
    @Override
    public String toString() {
        return g.W("\n  |Category [\n  |  id: " + id + "\n  |  title: " + title + "\n  |  subtitle: " + subtitle + "\n  |  description: " + description + "\n  |  visible: " + visible + "\n  |  image: " + image + "\n  |  color_hex: " + colorHex + "\n  |  position: " + position + "\n  |  last_modified: " + lastModified + "\n  |]\n  ", null, 1);
    }
}
