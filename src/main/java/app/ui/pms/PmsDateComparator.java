/*
 * Orders SelectRightsItem rows by releaseDate by passing the two dates to compareValues in swapped
 * order, which reverses that order; any element that is not a SelectRightsItem fails the cast.
 */
package app.ui.pms;

import app.contact.AppUtils;
import app.db.model.SelectRightsItem;

import java.util.Comparator;

/* compiled from: AllPMSPagerViewModel.kt */
public final class PmsDateComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // Newest date first
        return AppUtils.compareValues(((SelectRightsItem) second).releaseDate, ((SelectRightsItem) first).releaseDate);
    }
}
