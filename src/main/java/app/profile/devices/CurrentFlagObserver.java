/*
 * Observes the canDelete flag LiveData and copies each posted value into the adapter's
 * currentFlag, which DeviceItemClickListener reads to choose between a confirmation dialog and an
 * error snackbar. A null value makes the not-null check throw before the field is written.
 */
package app.profile.devices;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CurrentFlagObserver implements Observer {
    public final DeviceListAdapter adapter;

    public CurrentFlagObserver(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceListAdapter devicesAdapter = this.adapter;
        Boolean flag = (Boolean) obj;
        Intrinsics.checkNotNullParameter(devicesAdapter, "$devicesAdapter");
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        devicesAdapter.currentFlag = flag.booleanValue();
    }
}
