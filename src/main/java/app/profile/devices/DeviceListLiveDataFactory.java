/*
 * Arity-zero function that returns a fresh, empty MutableLiveData on each call. DevicesViewModel
 * passes its shared INSTANCE to AppUtils.lazy to back the device list LiveData.
 */
package app.profile.devices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class DeviceListLiveDataFactory extends Lambda implements Function0 {
    public static final DeviceListLiveDataFactory INSTANCE = new DeviceListLiveDataFactory();

    public DeviceListLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
