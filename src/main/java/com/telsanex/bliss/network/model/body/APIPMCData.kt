/*
 * Device id, device name and token, serialized under their property names.
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class APIPMCData(

	@JvmField val deviceId: String,

	val deviceName: String,

	val jwt: String

)
