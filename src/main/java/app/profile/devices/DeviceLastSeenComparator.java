/*
 * Reverses the order given by AppUtils.compareValues on lastSeen, because the second argument is
 * passed first.
 */
package app.profile.devices;

import app.contact.AppUtils;

import java.util.Comparator;

public final class DeviceLastSeenComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return AppUtils.compareValues(((DeviceData) t2).lastSeen, ((DeviceData) t).lastSeen);
    }
}
