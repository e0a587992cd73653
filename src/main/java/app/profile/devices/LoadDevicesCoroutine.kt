/*
 * Queries the API for the user's devices and passes the response to DevicesViewModel.postDevices;
 * LoadDevicesCoroutine wraps that as a suspend block, ignoring its scope and completion.
 */
package app.profile.devices

import com.telsanex.bliss.network.model.body.APIDevicesQueryBody

internal suspend fun DevicesViewModel.loadDevicesCoroutine() {
    // Without stored data or a jwt, nothing is requested or posted.
    userHelper.getPmcData()?.jwt?.let { jwt ->
        val response = apiService.queryDevices(APIDevicesQueryBody(jwt))
        DevicesViewModel.postDevices(this, response)
    }
}

/** The load as the block that DevicesViewModel launches. */
internal class LoadDevicesCoroutine(
    private val viewModel: DevicesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadDevicesCoroutine()
}
