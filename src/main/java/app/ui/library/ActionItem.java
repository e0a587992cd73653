/*
 * Immutable value for one library action row, made of a drawable resource, a string resource and a
 * count. Equality, hashing and the text form all use exactly these three fields, so two items
 * built from the same values compare equal and hash alike.
 */
package app.ui.library;

import d.d.c.a.a;

public final class ActionItem {
    public final int iconResId;
    public final int titleResId;
    public final long count;

    public ActionItem(int iconResId, int titleResId, long count) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem item = (ActionItem) other;
        if (iconResId != item.iconResId) {
            return false;
        }
        if (titleResId != item.titleResId) {
            return false;
        }
        return count == item.count;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix. Example: icon 2, title 3 and count 4 give (2*31+3)*31
        // = 2015, plus Long.hashCode(4) = 4, for 2019.
        int i = (iconResId * 31 + titleResId) * 31;
        return Long.hashCode(count) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.D("ActionItem(iconResId=");
        builder.append(iconResId);
        builder.append(", titleResId=");
        builder.append(titleResId);
        builder.append(", count=");
        builder.append(count);
        builder.append(')');
        return builder.toString();
    }
}
