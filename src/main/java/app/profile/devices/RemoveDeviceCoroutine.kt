/*
 * Asks the API to remove one device by id and posts the response through
 * DevicesViewModel.postDevices; RemoveDeviceCoroutine holds the id so the removal can launch as a
 * suspend block.
 */
package app.profile.devices

import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody

internal suspend fun DevicesViewModel.removeDeviceCoroutine(deviceId: String) {
    // A missing jwt skips both the request and the post.
    userHelper.getPmcData()?.jwt?.let { jwt ->
        val response = apiService.removeDevices(APIDevicesRemoveBody(jwt, deviceId))
        DevicesViewModel.postDevices(this, response)
    }
}

/** The removal as the block that the confirm action launches. */
internal class RemoveDeviceCoroutine(
    private val viewModel: DevicesViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.removeDeviceCoroutine(deviceId)
}
