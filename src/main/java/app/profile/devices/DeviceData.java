/*
 * Immutable value holder for one row of the device list, built by DevicesViewModel.postDevices
 * from an API entry and read by the adapter and the click listeners. Equality and hashing cover
 * all four fields, so DeviceListObserver's list comparison treats two lists as equal only when
 * every device matches in id, name, lastSeen and current. The constructor rejects null strings and
 * names the failing parameter as "id", "name" or "lastSeen".
 */
package app.profile.devices;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceData {
    public final String deviceId;
    public final String deviceName;
    public final String lastSeen;
    public final boolean current;

    public DeviceData(String deviceId, String deviceName, String lastSeen, boolean current) {
        Intrinsics.checkNotNullParameter(deviceId, "id");
        Intrinsics.checkNotNullParameter(deviceName, "name");
        Intrinsics.checkNotNullParameter(lastSeen, "lastSeen");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.lastSeen = lastSeen;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceData)) {
            return false;
        }
        DeviceData deviceData = (DeviceData) other;
        if (!Intrinsics.areEqual(this.deviceId, deviceData.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, deviceData.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeen, deviceData.lastSeen)) {
            return false;
        }
        if (this.current != deviceData.current) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, name, lastSeen, current, multiplying by 31 before each
        // addition. If the three string hashes were 1, 2 and 3 and current were true: 1*31+2=33,
        // 33*31+3=1026, 1026*31+1=31807. Int overflow wraps silently.
        return ((((this.lastSeen.hashCode() + ((this.deviceName.hashCode() + (this.deviceId.hashCode() * 31)) * 31)) * 31) + (this.current ? 1 : 0)));
    }

    @Override
    public String toString() {
        return new StringBuilder("DeviceDataObject(id=").append(this.deviceId).append(", name=").append(this.deviceName).append(", lastSeen=").append(this.lastSeen).append(", current=").append(this.current).append(')').toString();
    }
}
