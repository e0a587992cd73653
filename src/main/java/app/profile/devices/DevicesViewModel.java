/*
 * View model for the devices screen. The constructor hands a LoadDevicesCoroutine for this model
 * to a coroutine call. postDevices converts an APIDevices response into two LiveData values. The
 * first is the canDelete flag, which feeds CurrentFlagObserver. The second is a list of DeviceData
 * sorted by DeviceLastSeenComparator, which feeds DeviceListObserver. Both LiveData objects come
 * from lazy holders, so each is created on first access and then shared.
 */
package app.profile.devices;

import com.telsanex.bliss.network.model.APIDevice;
import com.telsanex.bliss.network.model.APIDevices;
import com.telsanex.bliss.network.model.body.APIPMCData;

import app.billing.BillingRightsBase;
import app.repository.BlissApi;
import app.ui.base2.BaseViewModel;
import app.contact.AppUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class DevicesViewModel extends BaseViewModel {
    public final BillingRightsBase userHelper;
    public final BlissApi apiService;
    public final Lazy flagLiveData$delegate = AppUtils.lazy(FlagLiveDataFactory.INSTANCE);
    public final Lazy deviceListLiveData$delegate = AppUtils.lazy(DeviceListLiveDataFactory.INSTANCE);


    public DevicesViewModel(BillingRightsBase userHelper, BlissApi apiService) {
        Intrinsics.checkNotNullParameter(userHelper, "userHelper");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.userHelper = userHelper;
        this.apiService = apiService;
        // Loading starts as soon as the model is constructed, so the screen does not need to
        // request it.
        l.a.a.a.v0.m.j1.c.D0(q.p.a.f(this), coroutineContext, null, new LoadDevicesCoroutine(this, null), 2, null);
    }

    public static final void postDevices(DevicesViewModel viewModel, APIDevices response) {
        Objects.requireNonNull(viewModel);
        d0.a.a.e(Intrinsics.stringPlus("retrieve data result : ", response));
        ((MutableLiveData) viewModel.flagLiveData$delegate.getValue()).postValue(response.canDelete);
        MutableLiveData deviceListLiveData = (MutableLiveData) viewModel.deviceListLiveData$delegate.getValue();
        ArrayList list = new ArrayList();
        for (Map.Entry<String, APIDevice> entry : response.devices.entrySet()) {
            String key = entry.getKey();
            APIDevice device = entry.getValue();
            APIPMCData data;
            // The map key is the device id. A row is current only when its key equals the deviceId
            // in the user's PMC data. When that data is null, the comparison is against null and
            // the row is never current. getPmcData is called again for each entry.
            list.add(new DeviceData(key, device.name, device.lastSeen, Intrinsics.areEqual(key, (data = viewModel.userHelper.getPmcData()) == null ? null : data.deviceId)));
        }
        // Most recently seen devices first
        deviceListLiveData.postValue(l.u.h.b0(list, new DeviceLastSeenComparator<>()));
    }

    public final MutableLiveData<Boolean> getFlagLiveData() {
        return (MutableLiveData) flagLiveData$delegate.getValue();
    }

    public final MutableLiveData<java.util.List<DeviceData>> getDevicesLiveData() {
        return (MutableLiveData) deviceListLiveData$delegate.getValue();
    }

}
