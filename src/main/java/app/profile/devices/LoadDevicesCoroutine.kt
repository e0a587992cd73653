package app.profile.devices

import com.telsanex.bliss.network.model.body.APIDevicesQueryBody

internal suspend fun DevicesViewModel.loadDevicesCoroutine() {
    // Without PMC data or a JWT, no request is made and postDevices is not called, so the current
    // device list stays as it was.
    userHelper.getPmcData()?.jwt?.let { jwt ->
        val response = apiService.queryDevices(APIDevicesQueryBody(jwt))
        postDevices(response)
    }
}
