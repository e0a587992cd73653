package app.profile.devices

import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody

internal suspend fun DevicesViewModel.removeDeviceCoroutine(deviceId: String) {
    userHelper.getPmcData()?.jwt?.let { jwt ->
        val response = apiService.removeDevices(APIDevicesRemoveBody(jwt, deviceId))
        // The removal response is posted the same way as a query response, so it replaces the
        // device list directly.
        postDevices(response)
    }
}
