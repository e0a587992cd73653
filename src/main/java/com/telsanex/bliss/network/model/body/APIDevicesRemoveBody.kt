/*
 * Request body pairing a token (key pmc) with a device id to delete (key delete).
 */
package com.telsanex.bliss.network.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class APIDevicesRemoveBody(

	@Json(name="pmc") val jwt: String,

	@Json(name="delete") val deviceIdForDeletion: String

)
